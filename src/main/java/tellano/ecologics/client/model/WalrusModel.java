/*
 * Builds a walrus mesh and poses it every frame from a WalrusRenderState. The mesh has a root body
 * part with two legs, a head and two hands as its children, so anything done to the body carries
 * all five along. createBodyLayer defines the adult mesh, and createBaby derives the smaller
 * version from it. The constructor finds the parts by the same child names the builder uses, so a
 * name changed in one place must also change in the other. setupAnim sets the head's look angles
 * first. It then blends an idle land pose, weighted by walking speed, and finishes with either a
 * swim cycle or a lurching land walk, chosen by isInWater.
 */
package tellano.ecologics.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import tellano.ecologics.client.renderer.entity.state.WalrusRenderState;

public class WalrusModel extends EntityModel<WalrusRenderState> {

    /**
     * Layer keys for the adult and baby meshes; the renderer bakes one model from each.
     */
    public static final ModelLayerLocation WALRUS = new ModelLayerLocation(Identifier.fromNamespaceAndPath("ecologics", "walrus"), "main");
    public static final ModelLayerLocation WALRUS_BABY = new ModelLayerLocation(Identifier.fromNamespaceAndPath("ecologics", "walrus_baby"), "main");

    private final ModelPart body;
    private final ModelPart leg1;
    private final ModelPart leg2;
    private final ModelPart head;
    private final ModelPart hand2;
    private final ModelPart hand1;

    /**
     * Each getChild name here must match a name given to addOrReplaceChild in createBodyLayer.
     */
    public WalrusModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.leg1 = this.body.getChild("leg1");
        this.leg2 = this.body.getChild("leg2");
        this.head = this.body.getChild("head");
        this.hand2 = this.body.getChild("hand2");
        this.hand1 = this.body.getChild("hand1");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The body holds a 12-unit front block and a lower, 8-unit-tall rear block. Its pivot at
        // (2, 24, 5) is the origin that all child offsets below are measured from.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-8.0F, -12.0F, -13.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F))
                .texOffs(0, 24).addBox(-8.0F, -8.0F, -1.0F, 12.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)),
        PartPose.offset(2.0F, 24.0F, 5.0F));

        // Both legs use the same box and differ only in pivot x (10 versus -3), which places them
        // side by side at the rear.
        body.addOrReplaceChild("leg2", CubeListBuilder.create()
                .texOffs(48, 23).addBox(-11.0F, -3.0F, -1.0F, 12.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
        PartPose.offset(10.0F, 0.0F, 9.0F));

        body.addOrReplaceChild("leg1", CubeListBuilder.create()
                .texOffs(48, 14).addBox(-11.0F, -3.0F, -1.0F, 12.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
        PartPose.offset(-3.0F, 0.0F, 9.0F));

        // The main head box is shrunk by 0.01 through its deformation. The two 2x6x2 boxes share
        // texture offset (44, 58), so they draw the same texture region.
        body.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 44).addBox(-11.0F, -11.0F, -1.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(-0.01F))
                .texOffs(48, 32).addBox(-9.0F, -6.0F, -6.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
                .texOffs(44, 58).addBox(-3.0F, 0.0F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(44, 58).addBox(-9.0F, 0.0F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
        PartPose.offset(3.0F, -3.0F, -21.0F));

        // The two hands share a pivot, and their boxes mirror each other in x (-18 to -6 here, 6
        // to 18 for hand1).
        body.addOrReplaceChild("hand2", CubeListBuilder.create()
                .texOffs(48, 0).addBox(-18.0F, -2.0F, -8.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
        PartPose.offset(-2.0F, 0.0F, -5.0F));

        body.addOrReplaceChild("hand1", CubeListBuilder.create()
                .texOffs(44, 44).addBox(6.0F, -2.0F, -8.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
        PartPose.offset(-2.0F, 0.0F, -5.0F));

        // Texture offsets above refer to a 128x128 texture.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }

    /**
     * Reuses the adult mesh. It is first shifted 24 units in y and then halved in size as a whole.
     */
    public static LayerDefinition createBaby() {
        return createBodyLayer()
                .apply(MeshTransformer.translating(0.0f, 24.0f, 0.0f))
                .apply(MeshTransformer.scaled(0.5f));
    }

    @Override
    public void setupAnim(WalrusRenderState state) {
        // Runs first, so the additive (+=, -=) updates below build on the pose the superclass
        // leaves.
        super.setupAnim(state);

        float ageInTicks = state.ageInTicks;
        float walkPos = state.walkAnimationPos;
        float walkSpeed = state.walkAnimationSpeed;
        // Resting downward head tilt in radians. The water branch later removes half of it.
        float headBaseRotX = -0.28F;

        // DEG_TO_RAD converts degrees to radians (pi/180). For example, a yaw of 60 is clamped to
        // 45 and becomes about 0.785 rad.
        this.head.yRot = Math.clamp(state.yRot, -45.0F, 45.0F) * Mth.DEG_TO_RAD;
        // Pitch is clamped to between -25 and 35 degrees before being added to the base tilt. For
        // example, 40 becomes 35, which is about 0.611 rad, for a total of about 0.331.
        this.head.xRot = headBaseRotX + Math.clamp(state.xRot, -25.0F, 35.0F) * Mth.DEG_TO_RAD;

        // Idle pose fades out as walking speed rises
        float landActivity = 1.0F - Math.clamp(walkSpeed * 2.0F, 0.0F, 1.0F);
        // Slow sine with a period of about 2π/0.08, roughly 78.5 ticks. With landActivity,
        // walkSpeed 0.25 gives a weight of 0.5, and any speed of 0.5 or more gives 0, which
        // removes this pose.
        float idleBob = Mth.sin(ageInTicks * 0.08F);

        // Idle land pose: every term is scaled by landActivity, so it blends smoothly into the
        // walk below.
        if (!state.isInWater) {
            this.body.xRot += (-0.12F + idleBob * 0.02F) * landActivity;
            this.body.y += (-1.2F + idleBob * 0.25F) * landActivity;

            // Varies between 0.17 and 0.23. It is applied with opposite signs to the two hands so
            // they brace symmetrically.
            float flipperBrace = 0.2F - idleBob * 0.03F;
            this.hand1.y -= 0.75F * landActivity;
            this.hand2.y -= 0.75F * landActivity;
            this.hand1.zRot += flipperBrace * landActivity;
            this.hand2.zRot += -flipperBrace * landActivity;

            this.head.xRot -= (-0.08F + idleBob * 0.025F) * landActivity;
            this.leg1.xRot += 0.12F * landActivity;
            this.leg2.xRot += 0.12F * landActivity;
        }

        if (state.isInWater) {
            // Subtracting half of the negative base tilt leaves a net tilt of -0.14 in water.
            this.head.xRot -= headBaseRotX * 0.5F;
            // Mixes time with walk position, so the flippers keep moving even when the walrus is
            // still.
            float swimCycle = ageInTicks * 0.22F + walkPos * 0.5F;
            // Stays at least 0.35 when idle and reaches 1.0 once walkSpeed is about 0.433.
            float swimStrength = Math.clamp(0.35F + walkSpeed * 1.5F, 0.35F, 1.0F);
            this.body.xRot += Mth.sin(swimCycle) * 0.08F * swimStrength;
            this.body.yRot += Mth.cos(swimCycle * 0.5F) * 0.06F * swimStrength;
            // The flipper wave trails the body sway by 0.8 rad, with an amplitude of 0.18 times
            // swimStrength.
            float frontWave = Mth.sin(swimCycle - 0.8F) * 0.18F * swimStrength;
            // These are plain assignments, so they replace whatever the hands held rather than
            // adding to it. hand1 and hand2 mirror each other in sign.
            this.hand1.yRot = -0.35F + frontWave * 0.5F;
            this.hand2.yRot = 0.35F - frontWave * 0.5F;
            this.hand1.zRot = 0.25F + frontWave;
            this.hand2.zRot = -0.25F - frontWave;
            // Adding PI puts the legs half a cycle apart, so their sweeps alternate.
            this.leg1.yRot = Mth.sin(swimCycle) * 0.35F * swimStrength;
            this.leg2.yRot = Mth.sin(swimCycle + Mth.PI) * 0.35F * swimStrength;
            this.leg1.xRot = Mth.cos(swimCycle) * 0.15F * swimStrength;
            this.leg2.xRot = Mth.cos(swimCycle + Mth.PI) * 0.15F * swimStrength;
        } else {
            // Land locomotion: quick, lurching walk with rear heave and head bob
            float landCycle = walkPos * 0.65F; // quick, lurchy
            // swing drives the side-to-side motion, and lift, a quarter cycle ahead, raises the
            // flippers.
            float swing = Mth.sin(landCycle);
            float lift = Mth.cos(landCycle);
            this.hand1.y -= 0.5F * walkSpeed;
            this.hand2.y -= 0.5F * walkSpeed;
            this.hand1.yRot += swing * 0.55F * walkSpeed;
            this.hand2.yRot -= swing * 0.55F * walkSpeed;
            // Ranges from 0.14 to 0.39. The max drops negative lift, so this term never falls
            // below 0.14.
            float flipperLift = 0.14F + Math.max(0, lift * 0.25F);
            this.hand1.zRot += flipperLift * walkSpeed;
            this.hand2.zRot -= flipperLift * walkSpeed;

            // Runs at twice the stride frequency, so the body heaves twice per swing cycle.
            float heave = Mth.sin(landCycle * 2.0F);
            // abs(swing) peaks twice per stride, shifting body.y by up to -1.1 times walkSpeed at
            // each peak.
            this.body.y += -Math.abs(swing) * 1.1F * walkSpeed;
            this.body.xRot += (-0.06F + heave * 0.07F) * walkSpeed;
            this.body.zRot += swing * 0.06F * walkSpeed;
            this.head.xRot -= heave * 0.05F * walkSpeed; // slight counter-bob
            // Nonzero only while heave is negative, peaking at 0.18.
            float legKick = Math.max(0, -heave * 0.18F);
            this.leg1.xRot += (-0.05F + legKick) * walkSpeed;
            this.leg2.xRot += (-0.05F + legKick) * walkSpeed;
            // Both legs get the same yaw, so they sway together rather than alternating.
            this.leg1.yRot += swing * 0.12F * walkSpeed;
            this.leg2.yRot += swing * 0.12F * walkSpeed;
        }
    }

}
