// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class BreathAirGoal extends Goal {
    /**
     * Arguments are ignored and the goal never runs.
     */
    public BreathAirGoal(Mob mob) {
    }
}
