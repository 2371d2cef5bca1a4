// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root;

    public MeshDefinition() {
        this(new PartDefinition(CubeListBuilder.create(), PartPose.ZERO, new LinkedHashMap<>()));
    }

    private MeshDefinition(PartDefinition root) {
        this.root = root;
    }

    public PartDefinition getRoot() {
        return this.root;
    }

    public MeshDefinition transformed(UnaryOperator<PartPose> transform) {
        return new MeshDefinition(this.root.transformChildren(transform));
    }
}
