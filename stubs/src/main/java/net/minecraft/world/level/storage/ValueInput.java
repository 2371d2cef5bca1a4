// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueInput(Map<String, Object> values) {
    public int getIntOr(String key, int defaultValue) {
        return this.values.get(key) instanceof Integer value ? value : defaultValue;
    }
}
