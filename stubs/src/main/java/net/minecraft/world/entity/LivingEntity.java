// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    public float xRot, yBodyRot, yHeadRot, walkAnimationPos, walkAnimationSpeed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        double x = this.getX(), z = this.getZ();
        super.tick();
        this.aiStep();
        this.walkAnimationSpeed = Math.min((float) Math.hypot(this.getX() - x, this.getZ() - z) * 4.0F, 1.0F);
        this.walkAnimationPos += this.walkAnimationSpeed;
    }

    public void aiStep() {
    }

    public boolean isBaby() {
        return false;
    }

    /**
     * Reads the registered default for the type, so no modifiers ever apply; an unregistered type
     * or attribute throws NullPointerException.
     */
    public double getAttributeValue(Attribute attribute) {
        return DefaultAttributes.getSupplier(this.getType()).getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
    }

    /**
     * Does nothing here.
     */
    public void swing(InteractionHand hand, SwingAnimation animation, boolean updateSelf) {
    }

    public void setLastHurtByMob(@Nullable LivingEntity entity) {
        // A neutral mob turns its anger on whoever hurt it.
        if (entity != null && this instanceof NeutralMob neutralMob) {
            neutralMob.setPersistentAngerTarget(new EntityReference<>(entity));
            neutralMob.startPersistentAngerTimer();
        }
    }
}
