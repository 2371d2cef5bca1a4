// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        this.goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    public void tick() {
        for (Goal goal : List.copyOf(this.running)) {
            if (!goal.canContinueToUse()) {
                this.running.remove(goal);
                goal.stop();
            }
        }
        // Flags are ignored, so all usable goals run together; the game gives each flag to one
        // goal.
        for (List<Goal> sameRank : this.goals.values()) {
            for (Goal goal : sameRank) {
                if (!this.running.contains(goal) && goal.canUse()) {
                    this.running.add(goal);
                    goal.start();
                }
            }
        }
        this.running.forEach(Goal::tick);
    }
}
