// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level {
    public final List<SoundEvent> soundsPlayed = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    /**
     * Always false here.
     */
    public boolean isClientSide() {
        return false;
    }

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) {
        return this.getBlockState(pos).getFluidState();
    }

    /**
     * Stores the state and returns true with no neighbour updates; the flags are ignored.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        return true;
    }

    /**
     * Does nothing here.
     */
    public void levelEvent(int type, BlockPos pos, int data) {
    }

    public boolean addFreshEntity(Entity entity) {
        return this.entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return this.entities;
    }

    public long getGameTime() {
        return this.gameTime;
    }

    public void tick() {
        this.gameTime++;
        List.copyOf(this.entities).forEach(Entity::tick);
    }
}
