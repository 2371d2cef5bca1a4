// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

public class LookControl {
    private double wantedX, wantedY, wantedZ;

    /**
     * Only stores the point; nothing here turns the head.
     */
    public void setLookAt(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
    }
}
