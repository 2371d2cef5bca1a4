// Main entrypoint: registers the walrus type and its default attributes.
package tellano.ecologics;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import tellano.ecologics.entity.Walrus;
import tellano.ecologics.registry.ModEntityTypes;

public class Ecologics implements ModInitializer {

    @Override
    public void onInitialize() {
        // Reading ModEntityTypes.WALRUS registers the type.
        FabricDefaultAttributeRegistry.register(ModEntityTypes.WALRUS, Walrus.createAttributes());
    }
}
