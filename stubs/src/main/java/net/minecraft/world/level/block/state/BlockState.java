// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block getBlock, FluidState getFluidState) {
    public boolean is(Block block) {
        return this.getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.values().contains(this.getBlock);
    }

    /**
     * Only plain air counts; Minecraft also counts cave air and void air.
     */
    public boolean isAir() {
        return this.is(Blocks.AIR);
    }
}
