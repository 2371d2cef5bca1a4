// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

public interface MeshTransformer {
    MeshDefinition apply(MeshDefinition mesh);

    static MeshTransformer translating(float x, float y, float z) {
        return mesh -> mesh.transformed(pose -> pose.translated(x, y, z));
    }

    static MeshTransformer scaled(float factor) {
        return mesh -> mesh.transformed(pose -> pose.scaled(factor));
    }
}
