// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    /**
     * Cooked cod and salmon are left out, unlike the game's tag.
     */
    public static final TagKey<Item> FISHES = TagKey.of(Items.COD, Items.SALMON, Items.PUFFERFISH, Items.TROPICAL_FISH);
}
