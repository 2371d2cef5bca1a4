/*
 * Render state that adds no fields to the living-entity state and holds the walrus texture
 * identifier.
 */
package tellano.ecologics.client.renderer.entity.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class WalrusRenderState extends LivingEntityRenderState {

    public static final Identifier WALRUS_LOCATION = Identifier.fromNamespaceAndPath("ecologics", "textures/entity/walrus.png");

}
