// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds only a pose and a single scale, with no cubes or visibility; Minecraft's ModelPart has
 * cubes and separate x, y and z scales.
 */
public class ModelPart {
    public float x, y, z, xRot, yRot, zRot, scale;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
        this.children = children;
        this.initialPose = initialPose;
        this.resetPose();
    }

    public ModelPart getChild(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void resetPose() {
        PartPose pose = this.initialPose;
        this.x = pose.x();
        this.y = pose.y();
        this.z = pose.z();
        this.xRot = pose.xRot();
        this.yRot = pose.yRot();
        this.zRot = pose.zRot();
        this.scale = pose.scale();
    }

    public List<ModelPart> getAllParts() {
        List<ModelPart> parts = new ArrayList<>(List.of(this));
        this.children.values().forEach(child -> parts.addAll(child.getAllParts()));
        return parts;
    }
}
