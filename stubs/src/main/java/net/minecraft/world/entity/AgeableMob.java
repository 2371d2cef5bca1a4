// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class AgeableMob extends Mob {
    /**
     * Age never advances on tick here, so a baby stays a baby, unlike the game, where it grows
     * toward 0.
     */
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    @Override
    public boolean isBaby() {
        return this.age < 0;
    }

    public void setBaby(boolean baby) {
        this.age = baby ? -24000 : 0;
    }
}
