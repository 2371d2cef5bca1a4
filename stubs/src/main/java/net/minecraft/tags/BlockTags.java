// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    /**
     * Members are fixed here; the game loads tags from data packs.
     */
    public static final TagKey<Block> ICE = TagKey.of(Blocks.ICE, Blocks.PACKED_ICE, Blocks.BLUE_ICE, Blocks.FROSTED_ICE);
}
