/*
 * Checks the client half of the walrus: the baked adult and baby layers, head and leg posing in
 * setupAnim, and the model and texture chosen for each age. Both entrypoints run once before all
 * tests, so the layers and the renderer provider are registered before any Context bakes a layer
 * or creates a renderer.
 */
package tellano.ecologics.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.WalrusExample;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import tellano.ecologics.client.model.WalrusModel;
import tellano.ecologics.client.renderer.entity.WalrusRenderer;
import tellano.ecologics.client.renderer.entity.state.WalrusRenderState;
import tellano.ecologics.entity.Walrus;
import tellano.ecologics.registry.ModEntityTypes;

class WalrusClientTest {
    /**
     * A Context keeps no state, so one can be shared: every bakeLayer builds a fresh part tree,
     * and no test sees another test's poses.
     */
    private static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context();

    @BeforeAll
    static void start() throws Exception {
        WalrusExample.start("main");
        WalrusExample.start("client");
    }

    @Test
    void bakesTheAdultMeshAndTheBabyHalvedWithItsFeetOnTheGround() {
        ModelPart body = CONTEXT.bakeLayer(WalrusModel.WALRUS).getChild("body");
        assertEquals(List.of(2.0F, 24.0F, 5.0F, 1.0F), List.of(body.x, body.y, body.z, body.scale));
        ModelPart baby = CONTEXT.bakeLayer(WalrusModel.WALRUS_BABY).getChild("body");
        // Halving alone would put the baby body's y at 12; instead it stays at 24 while x, z and
        // scale are halved.
        assertEquals(List.of(1.0F, 24.0F, 2.5F, 0.5F), List.of(baby.x, baby.y, baby.z, baby.scale));
    }

    @Test
    void posesTheHeadWithinLimitsAndBlendsIdleWalkAndSwim() {
        WalrusModel model = new WalrusModel(CONTEXT.bakeLayer(WalrusModel.WALRUS));
        ModelPart body = model.root().getChild("body"), head = body.getChild("head");
        WalrusRenderState state = new WalrusRenderState();
        state.yRot = 60.0F;
        state.xRot = 40.0F;
        state.walkAnimationSpeed = 0.5F;
        model.setupAnim(state);
        // A head turn of 60 degrees comes out as 0.785 radians, which is 45 degrees, so the turn
        // is capped.
        assertEquals(0.785, head.yRot, 1e-3);
        assertEquals(0.331, head.xRot, 1e-3);
        assertEquals(24.0F, body.y, 1e-6);
        state.walkAnimationSpeed = 0.0F;
        // Posing twice with the same state must give 22.8 both times, so offsets must not pile up
        // from one call to the next.
        for (int pose = 0; pose < 2; pose++) {
            model.setupAnim(state);
            assertEquals(22.8F, body.y, 1e-6);
        }
        // In water the two legs swing by equal and opposite angles, 0.0525 and -0.0525 radians.
        state.isInWater = true;
        model.setupAnim(state);
        assertEquals(0.0525F, body.getChild("leg1").xRot, 1e-6);
        assertEquals(-0.0525F, body.getChild("leg2").xRot, 1e-6);
    }

    @Test
    void rendersEachAgeWithItsOwnModelAndTheWalrusTexture() {
        WalrusRenderer renderer = (WalrusRenderer) EntityRendererRegistry.get(ModEntityTypes.WALRUS).create(CONTEXT);
        Walrus adult = WalrusExample.spawn(new ServerLevel(), 0, 100, 0), baby = WalrusExample.spawn(new ServerLevel(), 0, 100, 0);
        baby.setBaby(true);
        for (Walrus walrus : List.of(adult, baby)) {
            assertEquals(Identifier.fromNamespaceAndPath("ecologics", "textures/entity/walrus.png"), renderer.render(renderer.createRenderState(walrus, 0.0F)));
            // A body scale of 0.5 for the baby shows that render swapped in the baby model before
            // posing.
            assertEquals(walrus.isBaby() ? 0.5F : 1.0F, renderer.getModel().root().getChild("body").scale);
        }
    }
}
