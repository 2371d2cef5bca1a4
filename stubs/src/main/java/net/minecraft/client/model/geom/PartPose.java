// Minecraft stand-in.
package net.minecraft.client.model.geom;

/**
 * One uniform scale; Minecraft's PartPose has separate x, y and z scales.
 */
public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float scale) {
    public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

    public static PartPose offset(float x, float y, float z) {
        return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F, 1.0F);
    }

    public PartPose translated(float x, float y, float z) {
        return new PartPose(this.x + x, this.y + y, this.z + z, this.xRot, this.yRot, this.zRot, this.scale);
    }

    public PartPose scaled(float factor) {
        return new PartPose(this.x * factor, this.y * factor, this.z * factor, this.xRot, this.yRot, this.zRot, this.scale * factor);
    }
}
