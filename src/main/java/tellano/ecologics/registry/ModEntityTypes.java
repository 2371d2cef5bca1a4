// The mod's entity types, registered under the ecologics namespace when this class is first used.
package tellano.ecologics.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import tellano.ecologics.entity.Walrus;

public final class ModEntityTypes {

    // 1.4 blocks wide, to match the renderer's shadow, and 0.9 tall, the height of the head.
    public static final EntityType<Walrus> WALRUS = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ecologics", "walrus"),
            EntityType.Builder.of(Walrus::new, MobCategory.CREATURE).sized(1.4F, 0.9F).build());

    private ModEntityTypes() {
    }
}
