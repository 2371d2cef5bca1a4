// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Entity {
    protected final RandomSource random = new RandomSource();
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private int airSupply;
    public int tickCount;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.airSupply = this.getMaxAirSupply();
        this.defineSynchedData(new SynchedEntityData.Builder());
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    protected void addAdditionalSaveData(ValueOutput output) {
    }

    protected void readAdditionalSaveData(ValueInput input) {
    }

    /**
     * Air falls by one per tick under water with no lower bound and no drowning damage, unlike the
     * game, which hurts the entity at -20; elsewhere it refills by four up to the maximum.
     */
    public void tick() {
        this.tickCount++;
        this.airSupply = this.isUnderWater() ? this.airSupply - 1 : Math.min(this.airSupply + 4, this.getMaxAirSupply());
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public Level level() {
        return this.level;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(this.x, this.y, this.z);
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Entity entity) {
        return this.distanceToSqr(entity.x, entity.y, entity.z);
    }

    public boolean isInWater() {
        return this.level.getFluidState(this.blockPosition()).is(FluidTags.WATER);
    }

    public boolean isUnderWater() {
        // The eyes sit at 0.85 of the height.
        return this.level.getFluidState(BlockPos.containing(this.x, this.y + this.type.getHeight() * 0.85, this.z)).is(FluidTags.WATER);
    }

    public int getAirSupply() {
        return this.airSupply;
    }

    public void setAirSupply(int airSupply) {
        this.airSupply = airSupply;
    }

    public int getMaxAirSupply() {
        return 300;
    }

    /**
     * Only records the sound in the level's list; nothing is played.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        this.level.soundsPlayed.add(sound);
    }
}
