// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

/**
 * An interface in the game, not a Random subclass.
 */
public class RandomSource extends Random {
}
