// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children;

    PartDefinition(CubeListBuilder cubes, PartPose pose, Map<String, PartDefinition> children) {
        this.cubes = cubes;
        this.pose = pose;
        this.children = children;
    }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose, new LinkedHashMap<>());
        this.children.put(name, child);
        return child;
    }

    PartDefinition transformChildren(UnaryOperator<PartPose> transform) {
        Map<String, PartDefinition> transformed = new LinkedHashMap<>();
        this.children.forEach((name, child) -> transformed.put(name, new PartDefinition(child.cubes, transform.apply(child.pose), child.children)));
        return new PartDefinition(this.cubes, this.pose, transformed);
    }

    /**
     * Bakes poses and children only and drops the cubes, whereas Minecraft bakes each cube with
     * the texture size.
     */
    public ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        this.children.forEach((name, child) -> baked.put(name, child.bake()));
        return new ModelPart(baked, this.pose);
    }
}
