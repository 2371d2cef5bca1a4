// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;

import org.jspecify.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl = new MoveControl(this);
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);
    private @Nullable LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    /**
     * Ignored here.
     */
    public void setPathfindingMalus(PathType type, float malus) {
    }

    public LookControl getLookControl() {
        return this.lookControl;
    }

    public PathNavigation getNavigation() {
        return this.navigation;
    }

    public @Nullable LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Only the selectors and navigation run; move and look controls are never ticked, so look
        // targets have no effect.
        if (this.level() instanceof ServerLevel) {
            this.targetSelector.tick();
            this.goalSelector.tick();
            this.navigation.tick();
        }
    }
}
