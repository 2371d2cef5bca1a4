// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    // Each box: texture u and v, origin, size, growth.
    private final List<float[]> boxes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * The box is only recorded: baking here makes no cubes from it, unlike Minecraft.
     */
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        this.boxes.add(new float[] {this.u, this.v, x, y, z, width, height, depth, deformation.grow()});
        return this;
    }
}
