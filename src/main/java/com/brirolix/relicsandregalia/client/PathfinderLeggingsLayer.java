/*
 * Builds the geometry of a waist-and-leg garment as a tree of named parts and returns it as a
 * layer definition for a 256 by 256 texture. The single static method creates a fresh mesh on
 * every call and keeps no state between calls. Cubes hang off the body part and the two leg parts,
 * so they move with those parts when the layer is posed. Under each leg, an empty "pathfinder"
 * node holds three empty groups, for trousers, coat and straps. The two legs carry near-mirror
 * images of one another along x, and each piece's texture cell is laid out in rows.
 */
package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Geometry for the Pathfinder Leggings layer.
 * Uses the humanoid part structure (empty head, hat, arms) and attaches the
 * waist to the body and the trouser, coat and strap pieces to each leg.
 */
public final class PathfinderLeggingsLayer {
    /**
     * The private constructor blocks instantiation, so the class only offers the static factory.
     */
    private PathfinderLeggingsLayer() {}

    /**
     * Builds the tree from the top down. Each child is created through its parent's m_171599_
     * call, which returns the new PartDefinition for further nesting, so a parent must exist
     * before its children. Names are looked up per parent, which is why "pathfinder" can sit under
     * the body and under both legs.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Every part is added below this root, so the mesh passed to the return call carries the
        // whole tree.
        PartDefinition root = mesh.m_171576_();

        // Head, hat and body pivot at the origin, while the arms pivot at x ±5 and y 2. None of
        // these carry cubes, so they add nothing visible.
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));
        // The legs pivot 12 units below the body origin and 1.9 to each side. In leg-local
        // coordinates, y 0 is the hip and y 12 is the foot, and every leg cube below uses those
        // coordinates.
        PartDefinition rightLeg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9f, 12, 0));
        PartDefinition leftLeg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9f, 12, 0));

        // Pathfinder Leggings — waist on the body; trousers, coat panels, strap assemblies and knee buckles on each leg.
        PartDefinition pathfinder = body.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // This 9 by 2 by 5 box spans x -4.5..4.5 and y 11.5..13.5 in body space, so it straddles
        // the hip line at y 12 where the legs pivot. Texture cells advance by 2 times (width plus
        // depth) plus 4: 2 + 2*(9+5) + 4 = 34, the u of the next cell.
        pathfinder.m_171599_("navy_waist_under_approved_belt_2", CubeListBuilder.m_171558_().m_171514_(2, 2)
                .m_171488_(-4.5f, 11.5f, -2.5f, 9, 2, 5, new CubeDeformation(0.00012f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // With a zero offset and rotation, children keep leg-local coordinates. Giving this node a
        // pose would move every garment piece on the leg together, while the leg itself stays put.
        PartDefinition leftLegPathfinder = leftLeg.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        PartDefinition leftLegTrousers = leftLegPathfinder.m_171599_("group_4", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The trouser sleeve spans x -1.75..2.25, y 0..12 and z -2.15..1.85. With the +1.9 leg
        // pivot, that is body x 0.15..4.15. The deformations step up by about 0.00012 per piece
        // and grow each box on every side, so faces lying in one plane end up a tiny, different
        // distance apart.
        leftLegTrousers.m_171599_("right_navy_trouser_leg_5", CubeListBuilder.m_171558_().m_171514_(34, 2)
                .m_171488_(-1.75f, 0, -2.15f, 4, 12, 4, new CubeDeformation(0.00024f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // This reinforcement covers z 1.15..2.15, just behind the sleeve's back face at 1.85,
        // between y 3 and 9.
        leftLegTrousers.m_171599_("right_back_reinforcement_6", CubeListBuilder.m_171558_().m_171514_(54, 2)
                .m_171488_(-1.25f, 3, 1.15f, 3, 6, 1, new CubeDeformation(0.00037f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The seam covers x 1.45..2.45, which is 0.2 past the sleeve's +2.25 edge. On this leg,
        // positive x faces away from the body centre, since the pivot is at +1.9.
        leftLegTrousers.m_171599_("right_outer_trouser_seam_7", CubeListBuilder.m_171558_().m_171514_(66, 2)
                .m_171488_(1.45f, 1.9f, -1.5f, 1, 10, 3, new CubeDeformation(0.00049f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // The coat pieces sit in front of the sleeve near z -3 and behind it near z 2. Six of them
        // share one tilted pivot.
        PartDefinition leftLegCoat = leftLegPathfinder.m_171599_("group_8", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The coattail runs from y 0.5 to 5.5. The inner edge and hem lie at z -3.03 and -3.05,
        // each slightly further forward, so the trim layers over the navy piece.
        leftLegCoat.m_171599_("right_front_navy_coattail_9", CubeListBuilder.m_171558_().m_171514_(78, 2)
                .m_171488_(-0.75f, 0.5f, -2.85f, 2, 5, 1, new CubeDeformation(0.00061f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegCoat.m_171599_("right_front_ivory_inner_edge_10", CubeListBuilder.m_171558_().m_171514_(88, 2)
                .m_171488_(-1.05f, 0, -3.03f, 1, 6, 1, new CubeDeformation(0.00073f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegCoat.m_171599_("right_front_ivory_bottom_hem_11", CubeListBuilder.m_171558_().m_171514_(96, 2)
                .m_171488_(-0.75f, 5, -3.05f, 2, 1, 1, new CubeDeformation(0.00085f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // This piece and the next five share the offset (2.1, 1, 0) and a z rotation of
        // -0.13962634 rad, which is 8 degrees. They therefore turn as one flap about a point at
        // the leg's outer side, 1 unit below the hip. Their box coordinates are relative to that
        // point, so x -1..1 here means leg x 1.1..3.1 before rotation. The navy panels shrink by
        // 0.045 while the ivory trims grow by about 0.036, so the trims stand proud of the panels.
        leftLegCoat.m_171599_("right_front_outer_navy_coat_panel_12", CubeListBuilder.m_171558_().m_171514_(106, 2)
                .m_171488_(-1, -0.6f, -2.95f, 2, 7, 1, new CubeDeformation(-0.045f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        leftLegCoat.m_171599_("right_front_outer_ivory_coat_edge_13", CubeListBuilder.m_171558_().m_171514_(116, 2)
                .m_171488_(0, -0.6f, -3.03f, 1, 7, 1, new CubeDeformation(0.0361f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        leftLegCoat.m_171599_("right_front_outer_ivory_coat_hem_14", CubeListBuilder.m_171558_().m_171514_(124, 2)
                .m_171488_(-1, 5.9f, -3.05f, 2, 1, 1, new CubeDeformation(0.03622f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        // This is the rear copy of the front panel, at z 1.95..2.95 and under the same pivot and
        // tilt.
        leftLegCoat.m_171599_("right_rear_outer_navy_coat_panel_15", CubeListBuilder.m_171558_().m_171514_(134, 2)
                .m_171488_(-1, -0.6f, 1.95f, 2, 7, 1, new CubeDeformation(-0.045f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        leftLegCoat.m_171599_("right_rear_outer_ivory_coat_edge_16", CubeListBuilder.m_171558_().m_171514_(144, 2)
                .m_171488_(0, -0.6f, 2.03f, 1, 7, 1, new CubeDeformation(0.03646f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        leftLegCoat.m_171599_("right_rear_outer_ivory_coat_hem_17", CubeListBuilder.m_171558_().m_171514_(152, 2)
                .m_171488_(-1, 5.9f, 2.05f, 2, 1, 1, new CubeDeformation(0.03659f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        // The 4-deep side return covers z -1.95..2.05. It bridges the front panel (ending at
        // -1.95) and the rear panel (starting at 1.95) across the outer side.
        leftLegCoat.m_171599_("right_side_navy_coat_return_18", CubeListBuilder.m_171558_().m_171514_(162, 2)
                .m_171488_(-0.5f, -0.65f, -1.95f, 1, 7, 4, new CubeDeformation(-0.045f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        leftLegCoat.m_171599_("right_side_ivory_lower_hem_19", CubeListBuilder.m_171558_().m_171514_(176, 2)
                .m_171488_(-0.48f, 5.85f, -1.95f, 1, 1, 4, new CubeDeformation(0.00183f)), PartPose.m_171423_(2.1f, 1, 0, 0, 0, -0.13962634f));
        // The fractional size, combined with the 0.025 shrink per side, gives an actual extent of
        // 2.83 by 6.83. Its zero pose keeps it hanging straight, unlike the tilted flap.
        leftLegCoat.m_171599_("right_rear_navy_split_tail_20", CubeListBuilder.m_171558_().m_171514_(190, 2)
                .m_171488_(-1.19f, 0.06f, 1.98f, 2.88f, 6.88f, 1, new CubeDeformation(-0.025f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegCoat.m_171599_("right_rear_ivory_split_edge_21", CubeListBuilder.m_171558_().m_171514_(202, 2)
                .m_171488_(-1.25f, 0, 2.09f, 1, 7, 1, new CubeDeformation(0.035f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // This hem grows by 0.075 per side, from 3 by 1 by 1 to 3.15 by 1.15 by 1.15. It wraps the
        // tail's lower end, which sits at 0.06 + 6.88 = 6.94.
        leftLegCoat.m_171599_("right_rear_ivory_bottom_hem_22", CubeListBuilder.m_171558_().m_171514_(210, 2)
                .m_171488_(-1.25f, 6.5f, 2.11f, 3, 1, 1, new CubeDeformation(0.075f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // There are two bands, at y 3.85 and 7.95. Each is a front box, a back box and two side
        // boxes ringing the sleeve, and a knee buckle follows.
        PartDefinition leftLegStraps = leftLegPathfinder.m_171599_("group_23", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The front box covers z -2.42..-1.42, reaching past the sleeve's front face at -2.15. The
        // back box covers z 1.2..2.2, past the rear face at 1.85.
        leftLegStraps.m_171599_("right_strap_0_front_24", CubeListBuilder.m_171558_().m_171514_(222, 2)
                .m_171488_(-1.7f, 3.85f, -2.42f, 4, 1, 1, new CubeDeformation(0.00232f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_0_back_25", CubeListBuilder.m_171558_().m_171514_(236, 2)
                .m_171488_(-1.68f, 3.85f, 1.2f, 4, 1, 1, new CubeDeformation(0.00244f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The side boxes, at x 1.43 and -1.93 and 3 deep over z -1.4..1.6, fill the gap between
        // the front and back boxes.
        leftLegStraps.m_171599_("right_strap_0_side__1_26", CubeListBuilder.m_171558_().m_171514_(2, 22)
                .m_171488_(1.43f, 3.85f, -1.4f, 1, 1, 3, new CubeDeformation(0.00256f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_0_side_1_27", CubeListBuilder.m_171558_().m_171514_(14, 22)
                .m_171488_(-1.93f, 3.85f, -1.4f, 1, 1, 3, new CubeDeformation(0.00269f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_1_front_28", CubeListBuilder.m_171558_().m_171514_(26, 22)
                .m_171488_(-1.7f, 7.95f, -2.42f, 4, 1, 1, new CubeDeformation(0.00281f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_1_back_29", CubeListBuilder.m_171558_().m_171514_(40, 22)
                .m_171488_(-1.68f, 7.95f, 1.2f, 4, 1, 1, new CubeDeformation(0.00293f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_1_side__1_30", CubeListBuilder.m_171558_().m_171514_(54, 22)
                .m_171488_(1.43f, 7.95f, -1.4f, 1, 1, 3, new CubeDeformation(0.00305f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_strap_1_side_1_31", CubeListBuilder.m_171558_().m_171514_(66, 22)
                .m_171488_(-1.93f, 7.95f, -1.4f, 1, 1, 3, new CubeDeformation(0.00317f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The 2.5-high inset spans y 7..9.5, behind the buckle frame and across the lower band.
        leftLegStraps.m_171599_("right_knee_buckle_leather_inset_32", CubeListBuilder.m_171558_().m_171514_(78, 22)
                .m_171488_(-0.75f, 7, -2.65f, 2, 2.5f, 1, new CubeDeformation(0.0033f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // Each deformation of about -0.2466 shrinks a box by 0.493 on every axis around its
        // centre. The top bar becomes about 2.51 by 0.51 by 0.51, spanning y 6.50..7.00. The
        // bottom bar spans 9.00..9.50, and the 2.5-high sides become 2.01 high, spanning
        // 7.00..9.00. The four bars therefore meet as a frame between x -1.0 and 1.5.
        leftLegStraps.m_171599_("right_half_pixel_knee_brass_top_33", CubeListBuilder.m_171558_().m_171514_(88, 22)
                .m_171488_(-1.25f, 6.25f, -3.21f, 3, 1, 1, new CubeDeformation(-0.24658f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_half_pixel_knee_brass_bottom_34", CubeListBuilder.m_171558_().m_171514_(100, 22)
                .m_171488_(-1.25f, 8.75f, -3.21f, 3, 1, 1, new CubeDeformation(-0.24646f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_half_pixel_knee_brass_outer_35", CubeListBuilder.m_171558_().m_171514_(112, 22)
                .m_171488_(0.75f, 6.75f, -3.21f, 1, 2.5f, 1, new CubeDeformation(-0.24634f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_half_pixel_knee_brass_inner_36", CubeListBuilder.m_171558_().m_171514_(120, 22)
                .m_171488_(-1.25f, 6.75f, -3.21f, 1, 2.5f, 1, new CubeDeformation(-0.24622f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // After the shrink, the tongue is about 1.01 by 0.51, centred at x 0 and y 8.25. Its z of
        // -3.26 puts it a little in front of the frame.
        leftLegStraps.m_171599_("right_half_pixel_knee_buckle_tongue_37", CubeListBuilder.m_171558_().m_171514_(128, 22)
                .m_171488_(-0.75f, 7.75f, -3.26f, 1.5f, 1, 1, new CubeDeformation(-0.24609f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The highlights shrink to cubes about 0.51 wide, centred at x 0.98 and y 8.65 or 7.15. At
        // z -3.28 they are the frontmost pieces.
        leftLegStraps.m_171599_("right_half_pixel_knee_highlight__0_65_38", CubeListBuilder.m_171558_().m_171514_(137, 22)
                .m_171488_(0.48f, 8.15f, -3.28f, 1, 1, 1, new CubeDeformation(-0.24597f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        leftLegStraps.m_171599_("right_half_pixel_knee_highlight_0_85_39", CubeListBuilder.m_171558_().m_171514_(145, 22)
                .m_171488_(0.48f, 6.65f, -3.28f, 1, 1, 1, new CubeDeformation(-0.24585f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The rivet shrinks to about 0.51 around (0.25, 4.35, -2.3), sitting on the upper front
        // band.
        leftLegStraps.m_171599_("right_half_pixel_upper_strap_rivet_40", CubeListBuilder.m_171558_().m_171514_(153, 22)
                .m_171488_(-0.25f, 3.85f, -2.8f, 1, 1, 1, new CubeDeformation(-0.24573f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // This subtree repeats the left leg's structure. Most of its boxes are the x to -x
        // reflection of their counterparts; for example, the inner edge at -1.05..-0.05 there
        // becomes 0.05..1.05 here.
        PartDefinition rightLegPathfinder = rightLeg.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        PartDefinition rightLegTrousers = rightLegPathfinder.m_171599_("group_42", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The sleeve spans x -2.25..1.75. With the -1.9 pivot, that is body x -4.15..-0.15, the
        // reflection of the other sleeve's 0.15..4.15.
        rightLegTrousers.m_171599_("left_navy_trouser_leg_43", CubeListBuilder.m_171558_().m_171514_(161, 22)
                .m_171488_(-2.25f, 0, -2.15f, 4, 12, 4, new CubeDeformation(0.00439f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegTrousers.m_171599_("left_back_reinforcement_44", CubeListBuilder.m_171558_().m_171514_(181, 22)
                .m_171488_(-1.75f, 3, 1.15f, 3, 6, 1, new CubeDeformation(0.00452f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // Here negative x faces away from the body centre, so the seam sits at -2.45..-1.45.
        rightLegTrousers.m_171599_("left_outer_trouser_seam_45", CubeListBuilder.m_171558_().m_171514_(193, 22)
                .m_171488_(-2.45f, 1.9f, -1.5f, 1, 10, 3, new CubeDeformation(0.00464f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        PartDefinition rightLegCoat = rightLegPathfinder.m_171599_("group_46", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegCoat.m_171599_("left_front_navy_coattail_47", CubeListBuilder.m_171558_().m_171514_(205, 22)
                .m_171488_(-1.25f, 0.5f, -2.85f, 2, 5, 1, new CubeDeformation(0.00476f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegCoat.m_171599_("left_front_ivory_inner_edge_48", CubeListBuilder.m_171558_().m_171514_(215, 22)
                .m_171488_(0.05f, 0, -3.03f, 1, 6, 1, new CubeDeformation(0.00488f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegCoat.m_171599_("left_front_ivory_bottom_hem_49", CubeListBuilder.m_171558_().m_171514_(223, 22)
                .m_171488_(-1.25f, 5, -3.05f, 2, 1, 1, new CubeDeformation(0.005f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The flap pivot moves to x -2.1 and the rotation changes sign, so this leg's flap tilts
        // the opposite way to the other.
        rightLegCoat.m_171599_("left_front_outer_navy_coat_panel_50", CubeListBuilder.m_171558_().m_171514_(233, 22)
                .m_171488_(-1, -0.6f, -2.95f, 2, 7, 1, new CubeDeformation(-0.045f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_front_outer_ivory_coat_edge_51", CubeListBuilder.m_171558_().m_171514_(243, 22)
                .m_171488_(-1, -0.6f, -3.03f, 1, 7, 1, new CubeDeformation(0.04025f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_front_outer_ivory_coat_hem_52", CubeListBuilder.m_171558_().m_171514_(2, 42)
                .m_171488_(-1, 5.9f, -3.05f, 2, 1, 1, new CubeDeformation(0.04037f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_rear_outer_navy_coat_panel_53", CubeListBuilder.m_171558_().m_171514_(12, 42)
                .m_171488_(-1, -0.6f, 1.95f, 2, 7, 1, new CubeDeformation(-0.045f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_rear_outer_ivory_coat_edge_54", CubeListBuilder.m_171558_().m_171514_(22, 42)
                .m_171488_(-1, -0.6f, 2.03f, 1, 7, 1, new CubeDeformation(0.04062f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_rear_outer_ivory_coat_hem_55", CubeListBuilder.m_171558_().m_171514_(30, 42)
                .m_171488_(-1, 5.9f, 2.05f, 2, 1, 1, new CubeDeformation(0.04074f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_side_navy_coat_return_56", CubeListBuilder.m_171558_().m_171514_(40, 42)
                .m_171488_(-0.5f, -0.65f, -1.95f, 1, 7, 4, new CubeDeformation(-0.045f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        rightLegCoat.m_171599_("left_side_ivory_lower_hem_57", CubeListBuilder.m_171558_().m_171514_(54, 42)
                .m_171488_(-0.52f, 5.85f, -1.95f, 1, 1, 4, new CubeDeformation(0.00598f)), PartPose.m_171423_(-2.1f, 1, 0, 0, 0, 0.13962634f));
        // The tail spans x -1.69..1.19, the reflection of the other leg's -1.19..1.69.
        rightLegCoat.m_171599_("left_rear_navy_split_tail_58", CubeListBuilder.m_171558_().m_171514_(68, 42)
                .m_171488_(-1.69f, 0.06f, 1.98f, 2.88f, 6.88f, 1, new CubeDeformation(-0.025f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegCoat.m_171599_("left_rear_ivory_split_edge_59", CubeListBuilder.m_171558_().m_171514_(80, 42)
                .m_171488_(0.25f, 0, 2.09f, 1, 7, 1, new CubeDeformation(0.035f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegCoat.m_171599_("left_rear_ivory_bottom_hem_60", CubeListBuilder.m_171558_().m_171514_(88, 42)
                .m_171488_(-1.75f, 6.5f, 2.11f, 3, 1, 1, new CubeDeformation(0.075f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // The bands, buckle frame, tongue, highlights and rivet follow, at the same y values as on
        // the other leg.
        PartDefinition rightLegStraps = rightLegPathfinder.m_171599_("group_61", CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_0_front_62", CubeListBuilder.m_171558_().m_171514_(100, 42)
                .m_171488_(-2.2f, 3.85f, -2.42f, 4, 1, 1, new CubeDeformation(0.00647f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_0_back_63", CubeListBuilder.m_171558_().m_171514_(114, 42)
                .m_171488_(-2.18f, 3.85f, 1.2f, 4, 1, 1, new CubeDeformation(0.00659f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_0_side__1_64", CubeListBuilder.m_171558_().m_171514_(128, 42)
                .m_171488_(0.93f, 3.85f, -1.4f, 1, 1, 3, new CubeDeformation(0.00671f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_0_side_1_65", CubeListBuilder.m_171558_().m_171514_(140, 42)
                .m_171488_(-2.43f, 3.85f, -1.4f, 1, 1, 3, new CubeDeformation(0.00684f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_1_front_66", CubeListBuilder.m_171558_().m_171514_(152, 42)
                .m_171488_(-2.2f, 7.95f, -2.42f, 4, 1, 1, new CubeDeformation(0.00696f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_1_back_67", CubeListBuilder.m_171558_().m_171514_(166, 42)
                .m_171488_(-2.18f, 7.95f, 1.2f, 4, 1, 1, new CubeDeformation(0.00708f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_1_side__1_68", CubeListBuilder.m_171558_().m_171514_(180, 42)
                .m_171488_(0.93f, 7.95f, -1.4f, 1, 1, 3, new CubeDeformation(0.0072f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_strap_1_side_1_69", CubeListBuilder.m_171558_().m_171514_(192, 42)
                .m_171488_(-2.43f, 7.95f, -1.4f, 1, 1, 3, new CubeDeformation(0.00732f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_knee_buckle_leather_inset_70", CubeListBuilder.m_171558_().m_171514_(204, 42)
                .m_171488_(-1.25f, 7, -2.65f, 2, 2.5f, 1, new CubeDeformation(0.00745f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // Shrinking by 0.24243 per side leaves a 3-wide bar about 2.515 wide.
        rightLegStraps.m_171599_("left_half_pixel_knee_brass_top_71", CubeListBuilder.m_171558_().m_171514_(214, 42)
                .m_171488_(-1.75f, 6.25f, -3.21f, 3, 1, 1, new CubeDeformation(-0.24243f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_half_pixel_knee_brass_bottom_72", CubeListBuilder.m_171558_().m_171514_(226, 42)
                .m_171488_(-1.75f, 8.75f, -3.21f, 3, 1, 1, new CubeDeformation(-0.24231f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_half_pixel_knee_brass_outer_73", CubeListBuilder.m_171558_().m_171514_(238, 42)
                .m_171488_(0.25f, 6.75f, -3.21f, 1, 2.5f, 1, new CubeDeformation(-0.24219f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_half_pixel_knee_brass_inner_74", CubeListBuilder.m_171558_().m_171514_(246, 42)
                .m_171488_(-1.75f, 6.75f, -3.21f, 1, 2.5f, 1, new CubeDeformation(-0.24207f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // This cell wraps to row v 57 because row 42 is full. After the inner bar at u 246, the
        // next u would be 246 + 2*(1+1) + 4 = 254, and the tongue's 2*(1+1.5) = 5 columns would
        // pass 256. The gap between rows is the tallest cell in row 42 plus 4: 42 + (7+4) + 4 =
        // 57.
        rightLegStraps.m_171599_("left_half_pixel_knee_buckle_tongue_75", CubeListBuilder.m_171558_().m_171514_(2, 57)
                .m_171488_(-1.25f, 7.75f, -3.26f, 1.5f, 1, 1, new CubeDeformation(-0.24194f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_half_pixel_knee_highlight__0_65_76", CubeListBuilder.m_171558_().m_171514_(11, 57)
                .m_171488_(-0.02f, 8.15f, -3.28f, 1, 1, 1, new CubeDeformation(-0.24182f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        rightLegStraps.m_171599_("left_half_pixel_knee_highlight_0_85_77", CubeListBuilder.m_171558_().m_171514_(19, 57)
                .m_171488_(-0.02f, 6.65f, -3.28f, 1, 1, 1, new CubeDeformation(-0.2417f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));
        // The rivet is centred at x -0.25 in leg space, the reflection of the other rivet's +0.25.
        rightLegStraps.m_171599_("left_half_pixel_upper_strap_rivet_78", CubeListBuilder.m_171558_().m_171514_(27, 57)
                .m_171488_(-0.75f, 3.85f, -2.8f, 1, 1, 1, new CubeDeformation(-0.24158f)), PartPose.m_171423_(0, 0, 0, 0, 0, 0));

        // Every texture offset above assumes this 256 by 256 size. The furthest cell, at u 246
        // with a width of 4, ends at column 250.
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }
}
