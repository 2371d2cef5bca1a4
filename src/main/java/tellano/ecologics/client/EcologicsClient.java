// Client entrypoint: registers the walrus renderer and its adult and baby model layers.
package tellano.ecologics.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import tellano.ecologics.client.model.WalrusModel;
import tellano.ecologics.client.renderer.entity.WalrusRenderer;
import tellano.ecologics.registry.ModEntityTypes;

public class EcologicsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // WalrusRenderer::new is only stored here and runs when create is called, so the layers
        // registered after it are in place by then.
        EntityRendererRegistry.register(ModEntityTypes.WALRUS, WalrusRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(WalrusModel.WALRUS, WalrusModel::createBodyLayer);
        // createBaby builds the baby layer, whose body has half the adult's x, z and scale with y
        // unchanged.
        EntityModelLayerRegistry.registerModelLayer(WalrusModel.WALRUS_BABY, WalrusModel::createBaby);
    }
}
