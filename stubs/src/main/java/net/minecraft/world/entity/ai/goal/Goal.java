// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    /**
     * False here, so goals that do not override it never run; the game makes it abstract.
     */
    public boolean canUse() {
        return false;
    }

    public boolean canContinueToUse() {
        return this.canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public void setFlags(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE, LOOK
    }
}
