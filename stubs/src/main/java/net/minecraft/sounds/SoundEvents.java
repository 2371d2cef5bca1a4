// Minecraft stand-in.
package net.minecraft.sounds;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final BlockSounds ICE = new BlockSounds(() -> new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.ice.hit")),
            () -> new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.ice.break")));

    public record BlockSounds(Supplier<SoundEvent> hitSound, Supplier<SoundEvent> breakSound) {
    }
}
