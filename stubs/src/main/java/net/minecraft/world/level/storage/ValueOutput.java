// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

public record ValueOutput(Map<String, Object> values) {
    public ValueOutput() {
        this(new HashMap<>());
    }

    public void putInt(String key, int value) {
        this.values.put(key, value);
    }
}
