// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.BiPredicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jspecify.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final BiPredicate<LivingEntity, ServerLevel> selector;
    private @Nullable LivingEntity target;

    /**
     * The interval, sight and reach arguments are ignored, so a search runs every tick with no
     * line-of-sight or path checks.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, BiPredicate<LivingEntity, ServerLevel> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }

    private boolean isTarget(LivingEntity entity) {
        double range = this.mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return entity != this.mob && this.mob.distanceToSqr(entity) <= range * range && this.selector.test(entity, (ServerLevel) this.mob.level());
    }

    @Override
    public boolean canUse() {
        this.target = this.mob.level().getAllEntities().stream().filter(this.targetType::isInstance).map(LivingEntity.class::cast)
                .filter(this::isTarget).min(Comparator.comparingDouble(this.mob::distanceToSqr)).orElse(null);
        return this.target != null;
    }

    @Override
    public void start() {
        this.mob.setTarget(this.target);
    }

    @Override
    public boolean canContinueToUse() {
        return this.mob.getTarget() != null && this.isTarget(this.mob.getTarget());
    }

    @Override
    public void stop() {
        this.mob.setTarget(null);
    }
}
