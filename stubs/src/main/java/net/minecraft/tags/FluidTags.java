// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.material.FluidState;

public class FluidTags {
    public static final TagKey<FluidState> WATER = TagKey.of(FluidState.WATER);
}
