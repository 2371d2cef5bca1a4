// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    public LayerDefinition apply(MeshTransformer transformer) {
        return new LayerDefinition(transformer.apply(this.mesh), this.textureWidth, this.textureHeight);
    }

    /**
     * Ignores the texture size, which Minecraft passes to bake for cube UVs.
     */
    public ModelPart bakeRoot() {
        return this.mesh.getRoot().bake();
    }
}
