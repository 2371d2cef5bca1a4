// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

// Draws nothing: render poses the model and returns the texture it would draw with.
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public M getModel() {
        return this.model;
    }

    public abstract S createRenderState();

    public abstract Identifier getTextureLocation(S state);

    /**
     * Only ageInTicks uses partialTick, and the head turn is neither interpolated nor wrapped,
     * while Minecraft interpolates both rotations and wraps the turn to between -180 and 180.
     */
    public final S createRenderState(T entity, float partialTick) {
        S state = this.createRenderState();
        state.ageInTicks = entity.tickCount + partialTick;
        state.walkAnimationPos = entity.walkAnimationPos;
        state.walkAnimationSpeed = entity.walkAnimationSpeed;
        state.yRot = entity.yHeadRot - entity.yBodyRot;
        state.xRot = entity.xRot;
        state.isBaby = entity.isBaby();
        state.isInWater = entity.isInWater();
        return state;
    }

    public Identifier render(S state) {
        this.model.setupAnim(state);
        return this.getTextureLocation(state);
    }
}
