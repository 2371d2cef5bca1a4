/*
 * A neutral, breathing-air walrus that swims, breeds and is tempted by items in the fishes tag,
 * and hunts fish other than pufferfish. registerGoals lists behaviours by priority, and the
 * targeting predicates read huntCooldown and whether the walrus is a baby. On the server, aiStep
 * counts huntCooldown down and counts ticks out of water in timeOnLand, and wantsToEnterWater
 * combines the two. Of these fields, only huntCooldown is written and read by this class's save
 * methods.
 */
package tellano.ecologics.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.BreathAirGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.fish.AbstractFish;
import net.minecraft.world.entity.animal.fish.Pufferfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

import tellano.ecologics.entity.ai.goal.BreakIceGoal;
import tellano.ecologics.registry.ModEntityTypes;

public class Walrus extends Animal implements NeutralMob {

    /**
     * TimeUtil.rangeOfSeconds turns 20 to 39 seconds into a tick range of 400 to 780.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);

    /**
     * The value read and written by getPersistentAngerEndTime and setPersistentAngerEndTime.
     */
    private long persistentAngerEndTime;
    /**
     * Ticks left before fish targeting is allowed. Fish can be targeted once it reaches 0 or
     * below.
     */
    private int huntCooldown = 0;
    /**
     * Consecutive server ticks spent out of water. It is reset to 0 on any tick in water.
     */
    private int timeOnLand = 0;
    private EntityReference<LivingEntity> persistentAngerTarget;

    public Walrus(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // A water malus of 0 keeps the pathfinder from avoiding water routes.
        this.setPathfindingMalus(PathType.WATER, 0);
        // Turn limits of 85 and 10, speed multiplier 0.4 in water and 1.0 out of it, with gravity
        // applied.
        this.moveControl = new SmoothSwimmingMoveControl(this, 85, 10, 0.4F, 1.0F, true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 28.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.ATTACK_DAMAGE, 2.0)
                .add(Attributes.TEMPT_RANGE, 10.0);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers take priority. Panic and BreathAir share 1, and both wandering goals share
        // 7.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.0));
        this.goalSelector.addGoal(1, new BreathAirGoal(this));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1D));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1D, stack -> isFood(stack), false));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1D));
        this.goalSelector.addGoal(5, new BreakIceGoal(this));
        this.goalSelector.addGoal(6, new MeleeAttackGoal(this, 1D, true));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1D));
        this.goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1D, 5));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6f));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        // Attacks whatever it is angry at, except while it is a baby.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, (entity, level) -> this.isAngryAt(entity, level) && !this.isBaby()));
        // Hunts fish only when huntCooldown has run out, never targets pufferfish, and never hunts
        // as a baby.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, AbstractFish.class, 10, true, false, (target, level) -> this.huntCooldown <= 0 && !(target instanceof Pufferfish) && !this.isBaby()));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Only HuntCooldown is stored here. timeOnLand restarts from 0 after loading.
        valueOutput.putInt("HuntCooldown", this.huntCooldown);
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Defaults to 0 when the key is absent, so older saves can hunt right away.
        this.huntCooldown = valueInput.getIntOr("HuntCooldown", 0);
    }

    /**
     * Decides both what tempts the walrus and what it can be bred with.
     */
    public boolean isFood(ItemStack itemStack) {
        return itemStack.is(ItemTags.FISHES);
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The offspring is always a new walrus, whatever the partner is. create may return null.
        return ModEntityTypes.WALRUS.create(serverLevel, EntitySpawnReason.BREEDING);
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // The counters change only on the server; client copies keep their initial values.
        if (!this.level().isClientSide()) {
            if (this.huntCooldown > 0) {
                this.huntCooldown--;
            }

            if (this.isInWater()) {
                this.timeOnLand = 0;
            } else {
                this.timeOnLand++;
            }
        }
    }

    @Override
    public int getMaxAirSupply() {
        // 2400 ticks is 120 seconds of air. The same number is the land-time limit in
        // wantsToEnterWater.
        return 2400;
    }

    public boolean wantsToEnterWater() {
        // True only out of water, once the hunt cooldown is over or after more than 2400 ticks on
        // land. For example, with a cooldown of 100 and timeOnLand at 2401, it returns true.
        return (this.huntCooldown <= 0 || this.timeOnLand > 2400) && !this.isInWater();
    }

    @Override
    public long getPersistentAngerEndTime() {
        return this.persistentAngerEndTime;
    }

    @Override
    public void setPersistentAngerEndTime(long endTime) {
        this.persistentAngerEndTime = endTime;
    }

    @Override
    public @Nullable EntityReference<LivingEntity> getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> persistentAngerTarget) {
        this.persistentAngerTarget = persistentAngerTarget;
    }

    @Override
    public void startPersistentAngerTimer() {
        // Anger ends a sampled 400 to 780 ticks after the current game time.
        this.setPersistentAngerEndTime(this.level().getGameTime() + PERSISTENT_ANGER_TIME.sample(this.random));
    }
}
