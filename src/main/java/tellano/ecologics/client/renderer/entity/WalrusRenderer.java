/*
 * Renders Walrus entities by pairing an adult WalrusModel and a baby WalrusModel, each baked from
 * its own layer, with one texture for both ages and a fixed render state type.
 */
package tellano.ecologics.client.renderer.entity;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

import tellano.ecologics.client.model.WalrusModel;
import tellano.ecologics.client.renderer.entity.state.WalrusRenderState;
import tellano.ecologics.entity.Walrus;

public class WalrusRenderer extends AgeableMobRenderer<Walrus, WalrusRenderState, WalrusModel> {

    public WalrusRenderer(EntityRendererProvider.Context context) {
        // The base renderer chooses between the adult and baby models; 1.4 is the shadow radius.
        super(context, new WalrusModel(context.bakeLayer(WalrusModel.WALRUS)), new WalrusModel(context.bakeLayer(WalrusModel.WALRUS_BABY)), 1.4f);
    }

    @Override
    public Identifier getTextureLocation(WalrusRenderState renderState) {
        // Ignores the state, so adults and babies use the same texture.
        return WalrusRenderState.WALRUS_LOCATION;
    }

    @Override
    public WalrusRenderState createRenderState() {
        return new WalrusRenderState();
    }
}
