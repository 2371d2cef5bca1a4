// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    /**
     * Only these two fluid states exist here.
     */
    public static final FluidState EMPTY = new FluidState(), WATER = new FluidState();

    public boolean is(TagKey<FluidState> tag) {
        return tag.values().contains(this);
    }
}
