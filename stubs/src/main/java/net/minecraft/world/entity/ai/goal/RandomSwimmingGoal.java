// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomSwimmingGoal extends Goal {
    /**
     * Arguments are ignored and the goal never runs.
     */
    public RandomSwimmingGoal(Mob mob, double speedModifier, int interval) {
    }
}
