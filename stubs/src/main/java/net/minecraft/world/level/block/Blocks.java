// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FluidState;

public class Blocks {
    /**
     * Each block here has one state with no properties.
     */
    public static final Block AIR = new Block(FluidState.EMPTY), STONE = new Block(FluidState.EMPTY), WATER = new Block(FluidState.WATER),
            ICE = new Block(FluidState.EMPTY), PACKED_ICE = new Block(FluidState.EMPTY), BLUE_ICE = new Block(FluidState.EMPTY), FROSTED_ICE = new Block(FluidState.EMPTY);
}
