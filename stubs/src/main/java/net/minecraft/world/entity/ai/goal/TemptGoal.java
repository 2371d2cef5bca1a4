// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    /**
     * Arguments are ignored and the goal never runs.
     */
    public TemptGoal(Mob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
    }
}
