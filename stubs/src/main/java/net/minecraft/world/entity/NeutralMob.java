// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

import org.jspecify.annotations.Nullable;

public interface NeutralMob {
    long getPersistentAngerEndTime();

    void setPersistentAngerEndTime(long endTime);

    @Nullable EntityReference<LivingEntity> getPersistentAngerTarget();

    void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> target);

    void startPersistentAngerTimer();

    default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
        EntityReference<LivingEntity> target = this.getPersistentAngerTarget();
        return target != null && target.entity() == entity && this.getPersistentAngerEndTime() > level.getGameTime();
    }
}
