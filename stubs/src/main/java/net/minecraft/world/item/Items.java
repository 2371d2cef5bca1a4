// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item COD = new Item(), SALMON = new Item(), PUFFERFISH = new Item(), TROPICAL_FISH = new Item(), STICK = new Item();
}
