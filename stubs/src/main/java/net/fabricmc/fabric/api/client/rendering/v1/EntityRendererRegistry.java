// Fabric stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    /**
     * Only living entities are accepted here; Fabric's register accepts any entity type.
     */
    public static <E extends LivingEntity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        PROVIDERS.put(type, provider);
    }

    public static EntityRendererProvider<?> get(EntityType<?> type) {
        return PROVIDERS.get(type);
    }
}
