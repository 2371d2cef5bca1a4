// Minecraft stand-in.
package net.minecraft.world.level.gamerules;

public record GameRule<T>(T defaultValue) {
}
