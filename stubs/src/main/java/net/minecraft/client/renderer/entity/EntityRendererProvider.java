// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public interface EntityRendererProvider<T extends LivingEntity> {
    LivingEntityRenderer<T, ?, ?> create(Context context);

    class Context {
        /**
         * Reads Fabric's registry directly; Minecraft reads a model set built on resource reload.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.get(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            return provider.createModelData().bakeRoot();
        }
    }
}
