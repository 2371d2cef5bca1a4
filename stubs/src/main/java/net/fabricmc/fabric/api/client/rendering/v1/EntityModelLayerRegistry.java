// Fabric stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

    public static void registerModelLayer(ModelLayerLocation layer, TexturedModelDataProvider provider) {
        PROVIDERS.put(layer, provider);
    }

    /**
     * Fabric's public registry has no such getter; Context.bakeLayer reads through it.
     */
    public static TexturedModelDataProvider get(ModelLayerLocation layer) {
        return PROVIDERS.get(layer);
    }

    public interface TexturedModelDataProvider {
        LayerDefinition createModelData();
    }
}
