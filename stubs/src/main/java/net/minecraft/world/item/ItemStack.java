// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/**
 * Holds no count or components.
 */
public record ItemStack(Item item) {
    public boolean is(TagKey<Item> tag) {
        return tag.values().contains(this.item);
    }
}
