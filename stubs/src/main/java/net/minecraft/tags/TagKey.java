// Minecraft stand-in.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(Set<T> values) {
    @SafeVarargs
    public static <T> TagKey<T> of(T... values) {
        // Unlike the game's key, which only names a tag, this holds its members; duplicates make
        // Set.of throw.
        return new TagKey<>(Set.of(values));
    }
}
