// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> entries = new HashMap<>();

    /**
     * Overwrites duplicates; Minecraft throws on a duplicate id or a frozen registry.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier identifier, T value) {
        registry.entries.put(identifier, value);
        return value;
    }

    public T getValue(Identifier identifier) {
        return this.entries.get(identifier);
    }
}
