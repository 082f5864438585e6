/*
 * Builds the model geometry for a chestplate as a tree of named parts and returns it with a
 * 256×256 texture size. The root receives the seven standard humanoid parts, all empty, with the
 * usual arm and leg pivots. Decoration hangs from a zero-pose child called "pathfinder" under the
 * body and under each arm, so it moves with that limb. Each decorative box carries its own texture
 * offset and a CubeDeformation. Tiny positive deformations push coplanar faces apart, and values
 * near -0.25 shrink a one-unit box to about half a unit. The right-arm set mirrors the left-arm
 * set in x and adds three clasp parts.
 */
package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Layer definition for the pathfinder chestplate: the humanoid part skeleton with
 * coat, sash, compass, belt and pouch parts on the body and sleeve, shoulder and
 * bracer parts on each arm, on a 256×256 texture.
 */
public final class PathfinderChestplateLayer {
    /**
     * Private so the class is never instantiated; its only member is the static factory below.
     */
    private PathfinderChestplateLayer() {
    }

    /**
     * Builds a new mesh on every call and hands it to the returned LayerDefinition, so callers
     * share no state between calls. Parts are declared parent first, because adding a child needs
     * the PartDefinition returned when its parent was added. Each local such as body, coat or
     * rightArmBracer exists only to collect that part's children.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Every top-level part is attached to this root; nothing is attached to the mesh directly.
        PartDefinition root = mesh.m_171576_();
        // Head and hat get no cubes and a zero pose. They are declared so the layer still has the
        // full set of humanoid part names even though this armour draws nothing on the head.
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The body pivot sits at the origin, so the torso pieces below are placed directly in
        // model units. For example, the coat front runs from y 1 to y 12 below the neck line.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Arm pivots sit 5 units to each side and 2 units down. Every arm piece below is given
        // relative to its arm's pivot, so it swings with that arm.
        PartDefinition rightArm = root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        PartDefinition leftArm = root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // The legs carry no cubes; only their pivots at x ±1.9, y 12 are set.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        // A zero offset and zero rotation make this holder's frame identical to the body's. Coat,
        // sash, compass, belt and pouch groups can then use body coordinates unchanged, and the
        // whole set can be addressed under one name.
        PartDefinition bodyPathfinder = body.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Holds the navy coat shell and its trim. Like the other groups here, it has no cubes of
        // its own and a zero pose, so it only bundles parts.
        PartDefinition coat = bodyPathfinder.m_171599_("group_2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Front panel: a 10×11×1 box from (-5, 1, -3). Its texture unwrap is 2×(10+1)=22 wide and
        // 1+11=12 tall, so it occupies u 2–24, v 2–14, and the next offset at u 28 leaves a gap.
        // Deformation values here start at 0.00012 and grow in small steps through most of the
        // file. Boxes that share a face plane are therefore inflated by different amounts and
        // their faces do not coincide.
        coat.m_171599_("front_navy_coat_3", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-5.0F, 1.0F, -3.0F, 10.0F, 11.0F, 1.0F, new CubeDeformation(0.00012f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Back panel at z 2..3 mirrors the front panel at z -3..-2. Its 0.00024 inflation differs
        // from the front's 0.00012 for the reason given there.
        coat.m_171599_("back_navy_coat_4", CubeListBuilder.m_171558_().m_171514_(28, 2).m_171488_(-5.0F, 1.0F, 2.0F, 10.0F, 11.0F, 1.0F, new CubeDeformation(0.00024f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Side walls at x 4..5 and -5..-4 span z -2..2 and close the gap between the front and
        // back panels. Their outer faces lie in the same x planes as the panels' ends, which the
        // rising deformation separates.
        coat.m_171599_("right_torso_wall_5", CubeListBuilder.m_171558_().m_171514_(54, 2).m_171488_(4.0F, 1.0F, -2.0F, 1.0F, 11.0F, 4.0F, new CubeDeformation(0.00037f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        coat.m_171599_("left_torso_wall_6", CubeListBuilder.m_171558_().m_171514_(68, 2).m_171488_(-5.0F, 1.0F, -2.0F, 1.0F, 11.0F, 4.0F, new CubeDeformation(0.00049f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Shoulder bridges are 3×1×6 strips at y 0..1 covering z -3..3. They join the front and
        // back panels over each shoulder, leaving the middle 4 units open for the neck.
        coat.m_171599_("right_shoulder_bridge_7", CubeListBuilder.m_171558_().m_171514_(82, 2).m_171488_(2.0F, 0.0F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.00061f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        coat.m_171599_("left_shoulder_bridge_8", CubeListBuilder.m_171558_().m_171514_(104, 2).m_171488_(-5.0F, 0.0F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.00073f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The piping spans z -3.12..-2.12, so it stands 0.12 proud of the front panel's face at z
        // -3. It runs down the centre line from x -0.5 to 0.5.
        coat.m_171599_("ivory_center_coat_piping_9", CubeListBuilder.m_171558_().m_171514_(126, 2).m_171488_(-0.5F, 2.92F, -3.12F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.00085f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The lapel box is centred on its own pivot, running from -0.5 to 0.5 in x and z and from
        // -2 to 2 in y. Its roll of 0.43633232 rad (25°) therefore tilts it about its middle at
        // (1.65, 1.9, -2.78), not about a corner.
        coat.m_171599_("right_ivory_folded_lapel_10", CubeListBuilder.m_171558_().m_171514_(134, 2).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.00098f)), PartPose.m_171423_(1.65F, 1.9F, -2.78F, 0.0f, 0.0f, 0.43633232f));
        // Collar pieces rise from y -0.9, just above the shoulder bridges, at x 2..3 here and
        // -3..-2 on the other side.
        coat.m_171599_("right_raised_navy_collar_11", CubeListBuilder.m_171558_().m_171514_(142, 2).m_171488_(2.0F, -0.9F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0011f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Hems run y 10.35..13.35 and hang past the panel bottom at y 12. The z value of -3.16
        // puts them just in front of the panel.
        coat.m_171599_("right_short_coat_hem_12", CubeListBuilder.m_171558_().m_171514_(154, 2).m_171488_(2.0F, 10.35F, -3.16F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.00122f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Edge strips are one unit wide, sit inside the 2-unit hem in x and stand 0.09 further
        // forward.
        coat.m_171599_("right_ivory_hem_edge_13", CubeListBuilder.m_171558_().m_171514_(164, 2).m_171488_(2.5F, 10.4F, -3.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.00134f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Mirror of the first lapel: the pivot x and the roll angle both change sign, giving -1.65
        // and -25°.
        coat.m_171599_("left_ivory_folded_lapel_14", CubeListBuilder.m_171558_().m_171514_(172, 2).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.00146f)), PartPose.m_171423_(-1.65F, 1.9F, -2.78F, 0.0f, 0.0f, -0.43633232f));
        coat.m_171599_("left_raised_navy_collar_15", CubeListBuilder.m_171558_().m_171514_(180, 2).m_171488_(-3.0F, -0.9F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.00159f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        coat.m_171599_("left_short_coat_hem_16", CubeListBuilder.m_171558_().m_171514_(192, 2).m_171488_(-4.0F, 10.35F, -3.16F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.00171f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        coat.m_171599_("left_ivory_hem_edge_17", CubeListBuilder.m_171558_().m_171514_(202, 2).m_171488_(-3.5F, 10.4F, -3.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.00183f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Back collar edge: a 4×1×1 strip across the top rear at z 2.06..3.06, just behind the
        // back panel's upper edge.
        coat.m_171599_("back_collar_cream_edge_18", CubeListBuilder.m_171558_().m_171514_(210, 2).m_171488_(-2.0F, -0.02F, 2.06F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.00195f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Sash group: one strap across the front and one across the back, each with its own
        // fittings.
        PartDefinition sash = bodyPathfinder.m_171599_("group_19", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Every front sash piece from here through the last stitch uses the same pose: pivot (0,
        // 5.5, -3.48) and roll -0.55850536 rad (-32°). Their box coordinates are therefore in the
        // strap's tilted frame, and changing this pose moves the buckle and stitches with the
        // strap. The strap box is centred on the pivot, 2×13×1.
        sash.m_171599_("broad_diagonal_leather_strap_20", CubeListBuilder.m_171558_().m_171514_(224, 2).m_171488_(-1.0F, -6.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.00208f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        // Buckle backing: 2.5×2.5 at y -2.7..-0.2 in the strap frame, with a small positive
        // inflation.
        sash.m_171599_("sash_buckle_dark_center_21", CubeListBuilder.m_171558_().m_171514_(234, 2).m_171488_(-1.25F, -2.7F, -0.62F, 2.5F, 2.5F, 1.0F, new CubeDeformation(0.0022f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        // A deformation of -0.24768 shrinks each side by that much. The 1-unit depth becomes 1 −
        // 2×0.24768 ≈ 0.505 and the 3.5 width becomes about 3.005, giving the half-unit thickness
        // the frame pieces use. Top, bottom, right and left bars together outline the buckle from
        // y -3.45 to 0.55.
        sash.m_171599_("half_pixel_sash_buckle_top_22", CubeListBuilder.m_171558_().m_171514_(2, 21).m_171488_(-1.75F, -3.45F, -1.19F, 3.5F, 1.0F, 1.0F, new CubeDeformation(-0.24768f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("half_pixel_sash_buckle_bottom_23", CubeListBuilder.m_171558_().m_171514_(15, 21).m_171488_(-1.75F, -0.45F, -1.19F, 3.5F, 1.0F, 1.0F, new CubeDeformation(-0.24756f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("half_pixel_sash_buckle_right_24", CubeListBuilder.m_171558_().m_171514_(28, 21).m_171488_(0.75F, -2.95F, -1.19F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.24744f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("half_pixel_sash_buckle_left_25", CubeListBuilder.m_171558_().m_171514_(36, 21).m_171488_(-1.75F, -2.95F, -1.19F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.24731f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        // The prong sits at z -1.23, slightly in front of the frame bars at -1.19, so it shows
        // over them.
        sash.m_171599_("sash_buckle_prong_26", CubeListBuilder.m_171558_().m_171514_(44, 21).m_171488_(-0.5F, -2.45F, -1.23F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.24719f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        // Stitches shrink to about 0.51 on every side and sit at y 4.25, 2.75 and 1.25, then at
        // -4.75 and -5.75. None falls in the y -3.45..0.55 band the buckle frame covers.
        sash.m_171599_("sash_half_pixel_stitch_0_27", CubeListBuilder.m_171558_().m_171514_(52, 21).m_171488_(-1.25F, 4.25F, -0.89F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24707f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("sash_half_pixel_stitch_1_28", CubeListBuilder.m_171558_().m_171514_(60, 21).m_171488_(-1.25F, 2.75F, -0.89F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24695f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("sash_half_pixel_stitch_2_29", CubeListBuilder.m_171558_().m_171514_(68, 21).m_171488_(-1.25F, 1.25F, -0.89F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24683f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("sash_half_pixel_stitch_3_30", CubeListBuilder.m_171558_().m_171514_(76, 21).m_171488_(-1.25F, -4.75F, -0.89F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2467f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        sash.m_171599_("sash_half_pixel_stitch_4_31", CubeListBuilder.m_171558_().m_171514_(84, 21).m_171488_(-1.25F, -5.75F, -0.89F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24658f)), PartPose.m_171423_(0.0F, 5.5f, -3.48F, 0.0f, 0.0f, -0.55850536f));
        // The rear strap uses the opposite roll, +32°, and is pivoted at z 2.66 behind the back
        // panel. It is 12 units long to the front strap's 13.
        sash.m_171599_("rear_diagonal_harness_32", CubeListBuilder.m_171558_().m_171514_(92, 21).m_171488_(-1.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.00354f)), PartPose.m_171423_(0.0F, 5.5f, 2.66F, 0.0f, 0.0f, 0.55850536f));
        // The keeper shares the rear strap's pose. Shrunk by -0.24634 it becomes about
        // 2.51×0.51×1.01.
        sash.m_171599_("rear_harness_brass_keeper_33", CubeListBuilder.m_171558_().m_171514_(102, 21).m_171488_(-1.5F, -0.35F, -0.55F, 3.0F, 1.0F, 1.5F, new CubeDeformation(-0.24634f)), PartPose.m_171423_(0.0F, 5.5f, 2.66F, 0.0f, 0.0f, 0.55850536f));
        // Compass group: a hanging tab with two end fittings, then a disc built from stacked
        // strips.
        PartDefinition compass = bodyPathfinder.m_171599_("group_34", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Tab at x 2.1..3.1, y 0.5..7.5, just in front of the coat at z -3.32. The top hanger and
        // lower tab cap its two ends.
        compass.m_171599_("compass_leather_hanging_tab_35", CubeListBuilder.m_171558_().m_171514_(115, 21).m_171488_(2.1F, 0.5F, -3.32F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.00378f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_top_hanger_36", CubeListBuilder.m_171558_().m_171514_(123, 21).m_171488_(2.1F, 0.35F, -3.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.00391f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_lower_brass_tab_37", CubeListBuilder.m_171558_().m_171514_(131, 21).m_171488_(2.1F, 6.45F, -3.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.00403f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The disc is built in rows half a unit apart, y 1.1 to 4.1. Each row is centred on x 2.6:
        // 1.6+2/2 = 1.1+3/2 = 0.6+4/2 = 2.6, giving widths 2, 3, 4, 4, 4, 3, 2. Shrinking by about
        // 0.245 a side makes each row about 0.51 tall, so neighbouring rows just overlap. The disc
        // strips sit at z -4.1.
        compass.m_171599_("compass_dark_disk_row_0_38", CubeListBuilder.m_171558_().m_171514_(139, 21).m_171488_(1.6F, 1.1F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.24585f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Rim pieces sit at z -4.37, in front of the disc strips, and occupy the end positions of
        // each row. Row 0, for example, places them at x 1.6, 2.1 and 2.6.
        compass.m_171599_("compass_brass_rim_0_2_39", CubeListBuilder.m_171558_().m_171514_(149, 21).m_171488_(2.6F, 1.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24573f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_0_3_40", CubeListBuilder.m_171558_().m_171514_(157, 21).m_171488_(2.1F, 1.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24561f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_0_4_41", CubeListBuilder.m_171558_().m_171514_(165, 21).m_171488_(1.6F, 1.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24548f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_1_42", CubeListBuilder.m_171558_().m_171514_(173, 21).m_171488_(1.1F, 1.6F, -4.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.24536f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_1_1_43", CubeListBuilder.m_171558_().m_171514_(185, 21).m_171488_(3.1F, 1.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24524f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_1_5_44", CubeListBuilder.m_171558_().m_171514_(193, 21).m_171488_(1.1F, 1.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24512F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_2_45", CubeListBuilder.m_171558_().m_171514_(201, 21).m_171488_(0.6F, 2.1F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.245f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_2_0_46", CubeListBuilder.m_171558_().m_171514_(215, 21).m_171488_(3.6F, 2.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24487F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_2_6_47", CubeListBuilder.m_171558_().m_171514_(223, 21).m_171488_(0.6F, 2.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24475F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_3_48", CubeListBuilder.m_171558_().m_171514_(231, 21).m_171488_(0.6F, 2.6F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.24463F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_3_0_49", CubeListBuilder.m_171558_().m_171514_(245, 21).m_171488_(3.6F, 2.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24451F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_3_6_50", CubeListBuilder.m_171558_().m_171514_(2, 38).m_171488_(0.6F, 2.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24438F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_4_51", CubeListBuilder.m_171558_().m_171514_(10, 38).m_171488_(0.6F, 3.1F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.24426F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_4_0_52", CubeListBuilder.m_171558_().m_171514_(24, 38).m_171488_(3.6F, 3.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24414F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_4_6_53", CubeListBuilder.m_171558_().m_171514_(32, 38).m_171488_(0.6F, 3.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24402F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_5_54", CubeListBuilder.m_171558_().m_171514_(40, 38).m_171488_(1.1F, 3.6F, -4.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.2439F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_5_1_55", CubeListBuilder.m_171558_().m_171514_(52, 38).m_171488_(3.1F, 3.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24377F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_5_5_56", CubeListBuilder.m_171558_().m_171514_(60, 38).m_171488_(1.1F, 3.6F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24365F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_dark_disk_row_6_57", CubeListBuilder.m_171558_().m_171514_(68, 38).m_171488_(1.6F, 4.1F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.24353F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_6_2_58", CubeListBuilder.m_171558_().m_171514_(78, 38).m_171488_(2.6F, 4.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24341F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_6_3_59", CubeListBuilder.m_171558_().m_171514_(86, 38).m_171488_(2.1F, 4.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24329F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_brass_rim_6_4_60", CubeListBuilder.m_171558_().m_171514_(94, 38).m_171488_(1.6F, 4.1F, -4.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24316F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The cross at z -4.43 lies in front of the rim. A vertical run at x 2.1 and a horizontal
        // run at y 2.6 meet at box (2.1, 2.6), centred on (2.6, 3.1), the disc centre.
        compass.m_171599_("compass_rose_0_2_61", CubeListBuilder.m_171558_().m_171514_(102, 38).m_171488_(2.1F, 1.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24304F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_1_2_62", CubeListBuilder.m_171558_().m_171514_(110, 38).m_171488_(2.1F, 2.1F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24292F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_2_0_63", CubeListBuilder.m_171558_().m_171514_(118, 38).m_171488_(3.1F, 2.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2428F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_2_1_64", CubeListBuilder.m_171558_().m_171514_(126, 38).m_171488_(2.6F, 2.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24268F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_2_2_65", CubeListBuilder.m_171558_().m_171514_(134, 38).m_171488_(2.1F, 2.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24255F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_2_3_66", CubeListBuilder.m_171558_().m_171514_(142, 38).m_171488_(1.6F, 2.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24243F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_2_4_67", CubeListBuilder.m_171558_().m_171514_(150, 38).m_171488_(1.1F, 2.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24231F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_3_2_68", CubeListBuilder.m_171558_().m_171514_(158, 38).m_171488_(2.1F, 3.1F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24219F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        compass.m_171599_("compass_rose_4_2_69", CubeListBuilder.m_171558_().m_171514_(166, 38).m_171488_(2.1F, 3.6F, -4.43F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24207F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // At z -4.47 this is the frontmost compass piece, covering the top square of the cross at
        // (2.1, 1.6).
        compass.m_171599_("compass_north_needle_glint_70", CubeListBuilder.m_171558_().m_171514_(174, 38).m_171488_(2.1F, 1.6F, -4.47F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24194F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Belt group: straps on four sides plus a front buckle built like the sash buckle.
        PartDefinition belt = bodyPathfinder.m_171599_("group_71", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The front belt starts at z -3.34, in front of the coat at -3 and the hems at -3.16. Its
        // origin is offset 0.02 from the panel edges: -4.98 and 9.96 here, -4.96 and 9.94 for the
        // back belt. Edges that would otherwise line up are staggered this way.
        belt.m_171599_("front_leather_belt_72", CubeListBuilder.m_171558_().m_171514_(182, 38).m_171488_(-4.98F, 9.96F, -3.34F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.00818f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("back_leather_belt_73", CubeListBuilder.m_171558_().m_171514_(208, 38).m_171488_(-4.96F, 9.94F, 2.22F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.0083f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Side wraps are 1×2×5 at x 4.18..5.18 and -5.18..-4.18. They cover the belt ends over the
        // coat's side walls.
        belt.m_171599_("right_belt_side_wrap_74", CubeListBuilder.m_171558_().m_171514_(234, 38).m_171488_(4.18F, 9.92F, -2.15F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.00842f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The keeper is shrunk by -0.24146 to about 0.52×1.52×0.52 and stands at z -3.72, in front
        // of the belt.
        belt.m_171599_("right_belt_keeper_75", CubeListBuilder.m_171558_().m_171514_(2, 49).m_171488_(3.0F, 10.1F, -3.72F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.24146f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("left_belt_side_wrap_76", CubeListBuilder.m_171558_().m_171514_(10, 49).m_171488_(-5.18F, 9.92F, -2.15F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.00867f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("left_belt_keeper_77", CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-4.0F, 10.1F, -3.72F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.24121f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Backing plate of 2.5×2.5 at y 9.7..12.2 with positive inflation. The four bars that
        // follow, each shrunk to about half a unit thick, frame it at z -4.21.
        belt.m_171599_("belt_buckle_dark_backing_78", CubeListBuilder.m_171558_().m_171514_(34, 49).m_171488_(-1.25F, 9.7F, -3.48F, 2.5F, 2.5F, 1.0F, new CubeDeformation(0.00891f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("belt_buckle_top_79", CubeListBuilder.m_171558_().m_171514_(45, 49).m_171488_(-1.75F, 8.95F, -4.21F, 3.5F, 1.0F, 1.0F, new CubeDeformation(-0.24097f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("belt_buckle_bottom_80", CubeListBuilder.m_171558_().m_171514_(58, 49).m_171488_(-1.75F, 11.95F, -4.21F, 3.5F, 1.0F, 1.0F, new CubeDeformation(-0.24084f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("belt_buckle_right_81", CubeListBuilder.m_171558_().m_171514_(71, 49).m_171488_(0.75F, 9.45F, -4.21F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.24072f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        belt.m_171599_("belt_buckle_left_82", CubeListBuilder.m_171558_().m_171514_(79, 49).m_171488_(-1.75F, 9.45F, -4.21F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.2406f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The prong at z -4.28 is slightly in front of the frame bars, so it is drawn over them.
        belt.m_171599_("belt_buckle_prong_83", CubeListBuilder.m_171558_().m_171514_(87, 49).m_171488_(-0.5F, 9.95F, -4.28F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.24048f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Pouch group: two belt pouches, a hanging map and a slung telescope.
        PartDefinition pouches = bodyPathfinder.m_171599_("group_84", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Pouch body of 2×3×2 below the belt, from y 11.65. The flap covers its top edge, offset
        // 0.03 in x and y and 0.18 forward.
        pouches.m_171599_("right_belt_pouch_body_85", CubeListBuilder.m_171558_().m_171514_(95, 49).m_171488_(1.65F, 11.65F, -3.7F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.00964f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("right_pouch_folded_flap_86", CubeListBuilder.m_171558_().m_171514_(107, 49).m_171488_(1.68F, 11.62F, -3.88F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.00977f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The clasp is shrunk by -0.24011 to about 0.52 per side and sits at z -4.38, ahead of the
        // flap.
        pouches.m_171599_("right_half_pixel_pouch_clasp_87", CubeListBuilder.m_171558_().m_171514_(119, 49).m_171488_(2.18F, 11.7F, -4.38F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24011f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("left_belt_pouch_body_88", CubeListBuilder.m_171558_().m_171514_(127, 49).m_171488_(-3.65F, 11.65F, -3.7F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.01001f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("left_pouch_folded_flap_89", CubeListBuilder.m_171558_().m_171514_(139, 49).m_171488_(-3.62F, 11.62F, -3.88F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.01013f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("left_half_pixel_pouch_clasp_90", CubeListBuilder.m_171558_().m_171514_(151, 49).m_171488_(-3.12F, 11.7F, -4.38F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23975f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The map sheet is 2.5×3.5×1 shrunk to about 2.02×3.02×0.52 and hangs from y 12.4, over
        // the right pouch area.
        pouches.m_171599_("hanging_map_paper_91", CubeListBuilder.m_171558_().m_171514_(159, 49).m_171488_(1.47F, 12.4F, -4.25F, 2.5F, 3.5F, 1.0F, new CubeDeformation(-0.23962f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Route marks alternate between x 2.47 and 1.97 while stepping 0.5 down in y, from 12.9 to
        // 14.4. They sit at z -4.33, just in front of the sheet.
        pouches.m_171599_("map_half_pixel_route_0_92", CubeListBuilder.m_171558_().m_171514_(170, 49).m_171488_(2.47F, 12.9F, -4.33F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2395f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("map_half_pixel_route_1_93", CubeListBuilder.m_171558_().m_171514_(178, 49).m_171488_(1.97F, 13.4F, -4.33F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23938f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("map_half_pixel_route_2_94", CubeListBuilder.m_171558_().m_171514_(186, 49).m_171488_(2.47F, 13.9F, -4.33F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23926f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        pouches.m_171599_("map_half_pixel_route_3_95", CubeListBuilder.m_171558_().m_171514_(194, 49).m_171488_(1.97F, 14.4F, -4.33F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23914f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Every telescope piece through the objective shares the pivot (-4.3, 13.2, -3.95) and a
        // roll of -0.20943952 rad (-12°). Their boxes are given in that tilted frame, centred on x
        // 0.
        pouches.m_171599_("telescope_leather_suspension_96", CubeListBuilder.m_171558_().m_171514_(202, 49).m_171488_(-0.5F, -2.9F, -0.37F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01099f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        // The barrel is 1×4×1 with a small positive inflation. The rings below are 2×1×2 shrunk by
        // -0.2386 to about 1.52×0.52×1.52, so they stick out beyond the roughly 1.02-wide barrel
        // on all sides.
        pouches.m_171599_("telescope_brass_barrel_97", CubeListBuilder.m_171558_().m_171514_(210, 49).m_171488_(-0.5F, -1.05F, -0.37F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.01111f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        pouches.m_171599_("telescope_leather_grip_0_98", CubeListBuilder.m_171558_().m_171514_(218, 49).m_171488_(-1.0F, 1.95F, -0.87F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2386f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        pouches.m_171599_("telescope_leather_grip_1_99", CubeListBuilder.m_171558_().m_171514_(230, 49).m_171488_(-1.0F, 0.45F, -0.87F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2386f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        pouches.m_171599_("telescope_leather_grip_2_100", CubeListBuilder.m_171558_().m_171514_(242, 49).m_171488_(-1.0F, -1.05F, -0.87F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2386f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        // Two brass rims end the ring stack: the lower at y 2.7, the upper at y -1.8.
        pouches.m_171599_("telescope_lower_brass_rim_101", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(-1.0F, 2.7F, -0.87F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2386f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        pouches.m_171599_("telescope_upper_brass_rim_102", CubeListBuilder.m_171558_().m_171514_(14, 60).m_171488_(-1.0F, -1.8F, -0.87F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2386f)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        // The objective is 1.5×1×1.5 shrunk to about 1.02×0.52×1.02. It sits at y 2.79, inside the
        // lower rim's span, and is narrower than the rim.
        pouches.m_171599_("telescope_cyan_objective_103", CubeListBuilder.m_171558_().m_171514_(26, 60).m_171488_(-0.75F, 2.79F, -0.62F, 1.5F, 1.0F, 1.5F, new CubeDeformation(-0.23816F)), PartPose.m_171423_(-4.3F, 13.2F, -3.95F, 0.0f, 0.0f, -0.20943952f));
        // Holder on the arm pivoted at x +5. Its boxes mostly extend toward +x, from about -1.5
        // out to 3.5 and beyond, even though the part names inside begin with "right_".
        PartDefinition leftArmPathfinder = leftArm.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Sleeve group: four 11-tall walls around the arm and a cap on top, all starting at y -2.
        PartDefinition leftArmSleeve = leftArmPathfinder.m_171599_("group_105", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Front and back walls are 5×11×1 at z -2.5 and 1.5. The side walls are 1×11×3 at x 2.5
        // and -1.5. Together they enclose x -1.5..3.5, z -2.5..2.5.
        leftArmSleeve.m_171599_("right_sleeve_front_106", CubeListBuilder.m_171558_().m_171514_(36, 60).m_171488_(-1.5F, -2.0F, -2.5F, 5.0F, 11.0F, 1.0F, new CubeDeformation(0.01196f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmSleeve.m_171599_("right_sleeve_back_107", CubeListBuilder.m_171558_().m_171514_(52, 60).m_171488_(-1.5F, -2.0F, 1.5F, 5.0F, 11.0F, 1.0F, new CubeDeformation(0.01208f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmSleeve.m_171599_("right_sleeve_outer_108", CubeListBuilder.m_171558_().m_171514_(68, 60).m_171488_(2.5F, -2.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.01221f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmSleeve.m_171599_("right_sleeve_inner_109", CubeListBuilder.m_171558_().m_171514_(80, 60).m_171488_(-1.5F, -2.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.01233f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The cap is 5×1×5 at y -2.05, offset 0.02 from the wall edges so its sides do not
        // coincide with theirs.
        leftArmSleeve.m_171599_("right_navy_shoulder_cap_110", CubeListBuilder.m_171558_().m_171514_(92, 60).m_171488_(-1.48F, -2.05F, -2.52F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.01245f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Shoulder group: a trim top over the cap, stepped front and back edges, an outer return
        // and an upper-arm band.
        PartDefinition leftArmShoulder = leftArmPathfinder.m_171599_("group_111", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The top runs y -3.08..-2.08, directly above the cap. It is slightly wider in z (-2.6)
        // than the cap (-2.52).
        leftArmShoulder.m_171599_("right_ivory_shoulder_top_112", CubeListBuilder.m_171558_().m_171514_(116, 60).m_171488_(-1.45F, -3.08F, -2.6F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.01257f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Three steps on each face: widths 2, 1, 1 and heights 3, 3, 2, placed left to right at x
        // -1.5, 1.0 and 2.0. Each step moves 0.02 further out (-3.1, -3.12, -3.14 in front; 2.13,
        // 2.15, 2.17 behind), so adjoining steps do not share a face plane.
        leftArmShoulder.m_171599_("right_front_ivory_shoulder_step_0_113", CubeListBuilder.m_171558_().m_171514_(140, 60).m_171488_(-1.5F, -2.1F, -3.1F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0127f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_front_ivory_shoulder_step_1_114", CubeListBuilder.m_171558_().m_171514_(150, 60).m_171488_(1.0F, -1.6F, -3.12F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01282f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_front_ivory_shoulder_step_2_115", CubeListBuilder.m_171558_().m_171514_(158, 60).m_171488_(2.0F, -1.6F, -3.14F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01294f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_back_ivory_shoulder_step_0_116", CubeListBuilder.m_171558_().m_171514_(166, 60).m_171488_(-1.5F, -2.1F, 2.13F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.01306f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_back_ivory_shoulder_step_1_117", CubeListBuilder.m_171558_().m_171514_(176, 60).m_171488_(1.0F, -1.6F, 2.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01318f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_back_ivory_shoulder_step_2_118", CubeListBuilder.m_171558_().m_171514_(184, 60).m_171488_(2.0F, -1.6F, 2.17F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01331f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The outer return is 1×3×5 at x 3.02. It covers the sleeve's outer wall at 2.5..3.5 from
        // the side, over the full z depth.
        leftArmShoulder.m_171599_("right_outer_ivory_shoulder_return_119", CubeListBuilder.m_171558_().m_171514_(192, 60).m_171488_(3.02F, -2.18F, -2.58F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.01343f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Band pieces at y about 2.9 wrap the front, back and outer side. Their small offsets
        // (-1.49 vs -1.47, 2.9 vs 2.88) keep them off each other's planes.
        leftArmShoulder.m_171599_("right_front_ivory_upper_arm_band_120", CubeListBuilder.m_171558_().m_171514_(208, 60).m_171488_(-1.49F, 2.9F, -2.67F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01355f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_back_ivory_upper_arm_band_121", CubeListBuilder.m_171558_().m_171514_(224, 60).m_171488_(-1.47F, 2.88F, 1.7F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01367f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmShoulder.m_171599_("right_outer_ivory_arm_band_122", CubeListBuilder.m_171558_().m_171514_(240, 60).m_171488_(2.8F, 2.86F, -1.53F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.01379f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Bracer group: leather plates on three sides between y about 4 and 9, gold trim, and a
        // column of studs.
        PartDefinition leftArmBracer = leftArmPathfinder.m_171599_("group_123", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Front and back plates of 5×5×1 sit just outside the sleeve walls (z -2.83 vs -2.5, and
        // 1.88 vs 1.5). That keeps them visible over the sleeve.
        leftArmBracer.m_171599_("right_leather_front_bracer_124", CubeListBuilder.m_171558_().m_171514_(2, 78).m_171488_(-1.46F, 4.05F, -2.83F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.01392f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_leather_back_bracer_125", CubeListBuilder.m_171558_().m_171514_(18, 78).m_171488_(-1.44F, 4.03F, 1.88F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.01404f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_outer_leather_bracer_126", CubeListBuilder.m_171558_().m_171514_(34, 78).m_171488_(2.9F, 3.99F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.01416f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_front_bracer_top_strap_127", CubeListBuilder.m_171558_().m_171514_(46, 78).m_171488_(-1.42F, 3.97F, -3.03F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01428f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The wrist band at y 8.01 caps the plate's lower edge. The top strap at 3.97 caps the
        // upper edge, and the rail at x 2.82 runs down the outer front corner.
        leftArmBracer.m_171599_("right_front_bracer_gold_wrist_128", CubeListBuilder.m_171558_().m_171514_(62, 78).m_171488_(-1.4F, 8.01F, -3.08F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0144f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_outer_bracer_gold_rail_129", CubeListBuilder.m_171558_().m_171514_(78, 78).m_171488_(2.82F, 3.92F, -3.14F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.01453f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Studs shrink to about 0.53 per side at x 0.5..1.5, z -3.37, in front of the plate. They
        // sit at y 6.65, 5.15 and 3.9.
        leftArmBracer.m_171599_("right_half_pixel_bracer_stud_0_130", CubeListBuilder.m_171558_().m_171514_(86, 78).m_171488_(0.5F, 6.65F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23535f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_half_pixel_bracer_stud_1_131", CubeListBuilder.m_171558_().m_171514_(94, 78).m_171488_(0.5F, 5.15F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23523f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArmBracer.m_171599_("right_half_pixel_bracer_stud_2_132", CubeListBuilder.m_171558_().m_171514_(102, 78).m_171488_(0.5F, 3.9F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23511f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Holder on the arm pivoted at x -5. Its pieces mirror the other arm's with x' = -x -
        // width, e.g. sleeve front -1.5 with width 5 becomes -3.5, and a step at 1.0 with width 1
        // becomes -2.0. Heights, depths and z values are kept.
        PartDefinition rightArmPathfinder = rightArm.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightArmSleeve = rightArmPathfinder.m_171599_("group_134", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The sleeve walls enclose x -3.5..1.5, z -2.5..2.5. The outer wall is now the one at -3.5
        // and the inner wall the one at 0.5.
        rightArmSleeve.m_171599_("left_sleeve_front_135", CubeListBuilder.m_171558_().m_171514_(110, 78).m_171488_(-3.5F, -2.0F, -2.5F, 5.0F, 11.0F, 1.0F, new CubeDeformation(0.01501f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmSleeve.m_171599_("left_sleeve_back_136", CubeListBuilder.m_171558_().m_171514_(126, 78).m_171488_(-3.5F, -2.0F, 1.5F, 5.0F, 11.0F, 1.0F, new CubeDeformation(0.01514f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmSleeve.m_171599_("left_sleeve_outer_137", CubeListBuilder.m_171558_().m_171514_(142, 78).m_171488_(-3.5F, -2.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.01526f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmSleeve.m_171599_("left_sleeve_inner_138", CubeListBuilder.m_171558_().m_171514_(154, 78).m_171488_(0.5F, -2.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.01538f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmSleeve.m_171599_("left_navy_shoulder_cap_139", CubeListBuilder.m_171558_().m_171514_(166, 78).m_171488_(-3.48F, -2.05F, -2.52F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0155f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Same pieces as the other arm's shoulder group, mirrored in x. The three clasp parts at
        // the end have no counterpart on the other arm.
        PartDefinition rightArmShoulder = rightArmPathfinder.m_171599_("group_140", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_ivory_shoulder_top_141", CubeListBuilder.m_171558_().m_171514_(190, 78).m_171488_(-3.45F, -3.08F, -2.6F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.01563f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_front_ivory_shoulder_step_0_142", CubeListBuilder.m_171558_().m_171514_(214, 78).m_171488_(-0.5F, -2.1F, -3.1F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.01575f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_front_ivory_shoulder_step_1_143", CubeListBuilder.m_171558_().m_171514_(224, 78).m_171488_(-2.0F, -1.6F, -3.12F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01587f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_front_ivory_shoulder_step_2_144", CubeListBuilder.m_171558_().m_171514_(232, 78).m_171488_(-3.0F, -1.6F, -3.14F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01599f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_back_ivory_shoulder_step_0_145", CubeListBuilder.m_171558_().m_171514_(240, 78).m_171488_(-0.5F, -2.1F, 2.13F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.01611f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_back_ivory_shoulder_step_1_146", CubeListBuilder.m_171558_().m_171514_(2, 96).m_171488_(-2.0F, -1.6F, 2.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01624f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_back_ivory_shoulder_step_2_147", CubeListBuilder.m_171558_().m_171514_(10, 96).m_171488_(-3.0F, -1.6F, 2.17F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01636f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The outer return mirrors to x -4.02..-3.02, outside this sleeve's outer wall at
        // -3.5..-2.5.
        rightArmShoulder.m_171599_("left_outer_ivory_shoulder_return_148", CubeListBuilder.m_171558_().m_171514_(18, 96).m_171488_(-4.02F, -2.18F, -2.58F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.01648f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_front_ivory_upper_arm_band_149", CubeListBuilder.m_171558_().m_171514_(34, 96).m_171488_(-3.49F, 2.9F, -2.67F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0166f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_back_ivory_upper_arm_band_150", CubeListBuilder.m_171558_().m_171514_(50, 96).m_171488_(-3.47F, 2.88F, 1.7F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01672f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmShoulder.m_171599_("left_outer_ivory_arm_band_151", CubeListBuilder.m_171558_().m_171514_(66, 96).m_171488_(-3.8F, 2.86F, -1.53F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.01685f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The leather clasp is 1×2×1 at x -2.5, standing proud of the front steps at z -3.31.
        rightArmShoulder.m_171599_("left_shoulder_leather_clasp_152", CubeListBuilder.m_171558_().m_171514_(186, 96).m_171488_(-2.5F, -2.2F, -3.31F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01807f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The brass plate is 1×1.5×1 shrunk by -0.23181 to about 0.54×1.04×0.54. It sits at z
        // -3.75, in front of the leather clasp.
        rightArmShoulder.m_171599_("left_shoulder_brass_clasp_153", CubeListBuilder.m_171558_().m_171514_(194, 96).m_171488_(-2.47F, -1.75F, -3.75F, 1.0F, 1.5F, 1.0F, new CubeDeformation(-0.23181F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The cyan inset is shrunk to about 0.54 per side. At z -3.87 it is the frontmost clasp
        // piece.
        rightArmShoulder.m_171599_("left_shoulder_cyan_inset_154", CubeListBuilder.m_171558_().m_171514_(202, 96).m_171488_(-2.48F, -1.47F, -3.87F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23169f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Bracer group mirrored from the other arm; for example, the outer plate moves from x 2.9
        // to -3.9.
        PartDefinition rightArmBracer = rightArmPathfinder.m_171599_("group_155", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_leather_front_bracer_156", CubeListBuilder.m_171558_().m_171514_(78, 96).m_171488_(-3.46F, 4.05F, -2.83F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.01697f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_leather_back_bracer_157", CubeListBuilder.m_171558_().m_171514_(94, 96).m_171488_(-3.44F, 4.03F, 1.88F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.01709f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_outer_leather_bracer_158", CubeListBuilder.m_171558_().m_171514_(110, 96).m_171488_(-3.9F, 3.99F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.01721f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_front_bracer_top_strap_159", CubeListBuilder.m_171558_().m_171514_(122, 96).m_171488_(-3.42F, 3.97F, -3.03F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01733f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_front_bracer_gold_wrist_160", CubeListBuilder.m_171558_().m_171514_(138, 96).m_171488_(-3.4F, 8.01F, -3.08F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.01746f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_outer_bracer_gold_rail_161", CubeListBuilder.m_171558_().m_171514_(154, 96).m_171488_(-3.82F, 3.92F, -3.14F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.01758f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // Studs mirror to x -1.5..-0.5 at the same heights as on the other arm.
        rightArmBracer.m_171599_("left_half_pixel_bracer_stud_0_162", CubeListBuilder.m_171558_().m_171514_(162, 96).m_171488_(-1.5F, 6.65F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2323f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_half_pixel_bracer_stud_1_163", CubeListBuilder.m_171558_().m_171514_(170, 96).m_171488_(-1.5F, 5.15F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23218F)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArmBracer.m_171599_("left_half_pixel_bracer_stud_2_164", CubeListBuilder.m_171558_().m_171514_(178, 96).m_171488_(-1.5F, 3.9F, -3.37F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.23206f)), PartPose.m_171423_(0.0F, 0.0f, 0.0F, 0.0F, 0.0F, 0.0F));
        // The 256×256 size must match the texture image the offsets were laid out for. The widest
        // unwrap here is the rim at u 245, 4 wide, reaching u 249. The lowest row starts at v 96
        // and its tallest pieces need 8 more rows, so every offset stays inside the sheet.
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }
}
