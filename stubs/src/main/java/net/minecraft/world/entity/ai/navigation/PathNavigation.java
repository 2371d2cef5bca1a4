// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private double targetX, targetY, targetZ, speedModifier;
    private boolean moving;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Always succeeds, then moves in a straight line through blocks; the game finds a path and can
     * fail.
     */
    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speedModifier = speedModifier;
        this.moving = true;
        return true;
    }

    public void tick() {
        if (!this.moving) return;
        double dx = this.targetX - this.mob.getX(), dy = this.targetY - this.mob.getY(), dz = this.targetZ - this.mob.getZ();
        // The part of the way left that one tick covers.
        double part = Math.min(1.0, this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED) / Math.sqrt(dx * dx + dy * dy + dz * dz));
        this.mob.setPos(this.mob.getX() + dx * part, this.mob.getY() + dy * part, this.mob.getZ() + dz * part);
        this.moving = part < 1.0;
    }
}
