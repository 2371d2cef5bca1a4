// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Block {
    public static final int UPDATE_ALL = 3;
    private static final List<Block> BY_ID = new ArrayList<>();
    private final BlockState defaultState;

    public Block(FluidState fluid) {
        BY_ID.add(this);
        this.defaultState = new BlockState(this, fluid);
    }

    /**
     * Ids follow the order in which blocks are created here, not the game's registry.
     */
    public static int getId(BlockState state) {
        return BY_ID.indexOf(state.getBlock());
    }

    public final BlockState defaultBlockState() {
        return this.defaultState;
    }
}
