/*
 * Builds the mesh for a pair of boots as a humanoid-shaped layer and returns it as a layer
 * definition with a 256 by 256 texture. A root carries the seven humanoid parts, and only the two
 * legs get geometry. Each leg holds a part named "pathfinder" that splits into three groups of
 * boxes: the leather boot body, the brass and leather trim, and small fittings. Because the boxes
 * hang under the legs, they take each leg's pivot and pose when the model is animated. The method
 * keeps no state, so each call builds a fresh definition.
 */
package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public final class PathfinderBootsLayer {
    private PathfinderBootsLayer() {}
    /**
     * Both legs can reuse the child name "pathfinder", and similar group names, because names are
     * looked up within their own parent part.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // HumanoidModel looks up every humanoid part by name, so the unused ones are added empty
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Arm pivots sit 5 units either side of centre and 2 down; the arms are empty, but these
        // offsets decide where anything later attached to them would pivot.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // Leg pivots at x = ±1.9, y = 12 are the hip joints; every boot box below is measured from
        // its leg's pivot, so moving a pivot moves the whole boot with it.
        PartDefinition rightLeg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        PartDefinition leftLeg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        // The pathfinder part and its three groups have zero offset and zero rotation, so they
        // only group boxes and leave coordinates in the leg's frame; for example the shaft's y
        // range 9.5 to 11.5 lands at 21.5 to 23.5 in model space.
        PartDefinition leftPathfinder = leftLeg.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftBoot = leftPathfinder.m_171599_("group_2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Leather pieces are inflated by tiny, distinct positive amounts (0.00012, 0.00024,
        // 0.00037), so faces that lie on the same plane end up at slightly different depths
        // instead of drawing over each other.
        leftBoot.m_171599_("right_leather_boot_shaft_3", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.85F, 9.5F, -2.3F, 4.2F, 2.0F, 4.6F, new CubeDeformation(0.00012F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftBoot.m_171599_("right_rear_raised_leather_ankle_4", CubeListBuilder.m_171558_().m_171514_(24, 2).m_171488_(-1.83F, 9.0F, -0.44F, 4.16F, 1.0F, 2.8F, new CubeDeformation(0.00024F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftBoot.m_171599_("right_projecting_leather_toe_5", CubeListBuilder.m_171558_().m_171514_(42, 2).m_171488_(-1.78F, 10.5F, -3.65F, 4.06F, 1.0F, 2.0F, new CubeDeformation(0.00037F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Trim and sole boxes instead shrink by about 0.25 per side; for this sole the x range
        // -2.055 to 2.555 (width 4.61) becomes about -1.805 to 2.305, an effective width of 4.61 -
        // 2 × 0.24951 ≈ 4.111.
        leftBoot.m_171599_("right_dark_sole_6", CubeListBuilder.m_171558_().m_171514_(59, 2).m_171488_(-2.055F, 11.25F, -3.9F, 4.61F, 1.0F, 6.5F, new CubeDeformation(-0.24951F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The two dark toe corners form a mirrored pair across the toe, one spanning x 1.58 to
        // 2.58 and the other -2.08 to -1.08, both at z -3.96.
        leftBoot.m_171599_("right_dark_toe_corner__1_7", CubeListBuilder.m_171558_().m_171514_(154, 2).m_171488_(1.58F, 10.12F, -3.96F, 1.0F, 1.5F, 1.5F, new CubeDeformation(-0.2489F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftBoot.m_171599_("right_dark_toe_corner_1_8", CubeListBuilder.m_171558_().m_171514_(163, 2).m_171488_(-2.08F, 10.12F, -3.96F, 1.0F, 1.5F, 1.5F, new CubeDeformation(-0.24878F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Trim boxes outline the sole and the cuff: a toe edge, two side rails and a heel edge
        // near y = 11.1, then a strap, a rear band and two side bands between y = 8.75 and 9.3.
        PartDefinition leftTrim = leftPathfinder.m_171599_("group_9", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_toe_sole_edge_10", CubeListBuilder.m_171558_().m_171514_(86, 2).m_171488_(-2.1F, 11.1F, -4.08F, 4.7F, 1.06F, 1.0F, new CubeDeformation(-0.24939F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_sole_side__1_11", CubeListBuilder.m_171558_().m_171514_(102, 2).m_171488_(1.65F, 11.1F, -3.55F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.24927F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_sole_side_1_12", CubeListBuilder.m_171558_().m_171514_(120, 2).m_171488_(-2.09F, 11.1F, -3.55F, 0.94F, 1.0F, 6.0F, new CubeDeformation(-0.24915F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_heel_edge_13", CubeListBuilder.m_171558_().m_171514_(138, 2).m_171488_(-2.08F, 11.09F, 1.65F, 4.66F, 1.0F, 1.0F, new CubeDeformation(-0.24902F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_leather_cuff_strap_14", CubeListBuilder.m_171558_().m_171514_(172, 2).m_171488_(-2.1F, 9.3F, -2.77F, 4.7F, 1.0F, 1.5F, new CubeDeformation(-0.24866F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_rear_cuff_15", CubeListBuilder.m_171558_().m_171514_(189, 2).m_171488_(-2.07F, 8.75F, 1.66F, 4.64F, 1.0F, 1.0F, new CubeDeformation(-0.24854F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_side_cuff__1_16", CubeListBuilder.m_171558_().m_171514_(205, 2).m_171488_(1.64F, 9.23F, -2.25F, 1.0F, 1.0F, 4.5F, new CubeDeformation(-0.24841F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftTrim.m_171599_("right_brass_side_cuff_1_17", CubeListBuilder.m_171558_().m_171514_(220, 2).m_171488_(-2.14F, 9.23F, -2.25F, 1.0F, 1.0F, 4.5F, new CubeDeformation(-0.24829F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The keeper inset is centred on its keeper in x and y (x 1.0 to 2.0 inside 0.75 to 2.25)
        // and starts 0.09 further toward negative z, so after both shrink by about 0.248 its face
        // still stands 0.09 out from the keeper's.
        PartDefinition leftFittings = leftPathfinder.m_171599_("group_18", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftFittings.m_171599_("right_ankle_gold_keeper__1_19", CubeListBuilder.m_171558_().m_171514_(235, 2).m_171488_(0.75F, 9.12F, -2.92F, 1.5F, 1.5F, 1.0F, new CubeDeformation(-0.24817F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftFittings.m_171599_("right_ankle_keeper_dark_inset__1_20", CubeListBuilder.m_171558_().m_171514_(244, 2).m_171488_(1.0F, 9.37F, -3.01F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24805F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftFittings.m_171599_("right_brass_instep_bar_21", CubeListBuilder.m_171558_().m_171514_(35, 14).m_171488_(-1.0F, 9.9F, -3.28F, 2.5F, 1.0F, 1.0F, new CubeDeformation(-0.24744F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftFittings.m_171599_("right_rear_leather_pull_tab_22", CubeListBuilder.m_171558_().m_171514_(70, 14).m_171488_(-0.5F, 8.15F, 1.7F, 1.5F, 1.5F, 1.0F, new CubeDeformation(-0.24695F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The right leg repeats the same tree as a mirror image: its boxes sit 0.5 further toward
        // negative x in the leg frame, and with the pivot at -1.9 instead of 1.9 this mirrors the
        // boot about x = 0. For example, the shaft covers model x 0.05 to 4.25 on the left leg and
        // -4.25 to -0.05 here.
        PartDefinition rightPathfinder = rightLeg.m_171599_("pathfinder", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightBoot = rightPathfinder.m_171599_("group_24", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // These leather inflations continue the rising sequence from the left leg (0.00317,
        // 0.0033, 0.00342), so no two of the six inflated boxes share a value.
        rightBoot.m_171599_("left_leather_boot_shaft_25", CubeListBuilder.m_171558_().m_171514_(79, 14).m_171488_(-2.35F, 9.5F, -2.3F, 4.2F, 2.0F, 4.6F, new CubeDeformation(0.00317F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightBoot.m_171599_("left_rear_raised_leather_ankle_26", CubeListBuilder.m_171558_().m_171514_(101, 14).m_171488_(-2.33F, 9.0F, -0.44F, 4.16F, 1.0F, 2.8F, new CubeDeformation(0.0033F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightBoot.m_171599_("left_projecting_leather_toe_27", CubeListBuilder.m_171558_().m_171514_(119, 14).m_171488_(-2.28F, 10.5F, -3.65F, 4.06F, 1.0F, 2.0F, new CubeDeformation(0.00342F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightBoot.m_171599_("left_dark_sole_28", CubeListBuilder.m_171558_().m_171514_(136, 14).m_171488_(-2.555F, 11.25F, -3.9F, 4.61F, 1.0F, 6.5F, new CubeDeformation(-0.24646F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightBoot.m_171599_("left_dark_toe_corner__1_29", CubeListBuilder.m_171558_().m_171514_(231, 14).m_171488_(1.08F, 10.12F, -3.96F, 1.0F, 1.5F, 1.5F, new CubeDeformation(-0.24585F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightBoot.m_171599_("left_dark_toe_corner_1_30", CubeListBuilder.m_171558_().m_171514_(240, 14).m_171488_(-2.58F, 10.12F, -3.96F, 1.0F, 1.5F, 1.5F, new CubeDeformation(-0.24573F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightTrim = rightPathfinder.m_171599_("group_31", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_toe_sole_edge_32", CubeListBuilder.m_171558_().m_171514_(163, 14).m_171488_(-2.6F, 11.1F, -4.08F, 4.7F, 1.06F, 1.0F, new CubeDeformation(-0.24634F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Compared with the left leg, the sole-side widths 0.94 and 1.0 swap sides, which keeps
        // the mirror exact.
        rightTrim.m_171599_("left_brass_sole_side__1_33", CubeListBuilder.m_171558_().m_171514_(179, 14).m_171488_(1.15F, 11.1F, -3.55F, 0.94F, 1.0F, 6.0F, new CubeDeformation(-0.24622F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_sole_side_1_34", CubeListBuilder.m_171558_().m_171514_(197, 14).m_171488_(-2.65F, 11.1F, -3.55F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.24609F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_heel_edge_35", CubeListBuilder.m_171558_().m_171514_(215, 14).m_171488_(-2.58F, 11.09F, 1.65F, 4.66F, 1.0F, 1.0F, new CubeDeformation(-0.24597F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Right-leg parts use texture offsets on rows v = 14 and v = 26, while the left leg's use
        // v = 2 and v = 14, so each box reads its own texture patch; any new box needs an unused
        // offset inside the 256 by 256 sheet.
        rightTrim.m_171599_("left_leather_cuff_strap_36", CubeListBuilder.m_171558_().m_171514_(2, 26).m_171488_(-2.6F, 9.3F, -2.77F, 4.7F, 1.0F, 1.5F, new CubeDeformation(-0.24561F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_rear_cuff_37", CubeListBuilder.m_171558_().m_171514_(19, 26).m_171488_(-2.57F, 8.75F, 1.66F, 4.64F, 1.0F, 1.0F, new CubeDeformation(-0.24548F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_side_cuff__1_38", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171488_(1.14F, 9.23F, -2.25F, 1.0F, 1.0F, 4.5F, new CubeDeformation(-0.24536F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightTrim.m_171599_("left_brass_side_cuff_1_39", CubeListBuilder.m_171558_().m_171514_(50, 26).m_171488_(-2.64F, 9.23F, -2.25F, 1.0F, 1.0F, 4.5F, new CubeDeformation(-0.24524F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The right keeper pair sits at negative x (-2.25 and -2.0) where the left leg's sits at
        // positive x, so the keeper stays on the mirrored side.
        PartDefinition rightFittings = rightPathfinder.m_171599_("group_40", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightFittings.m_171599_("left_ankle_gold_keeper_1_41", CubeListBuilder.m_171558_().m_171514_(90, 26).m_171488_(-2.25F, 9.12F, -2.92F, 1.5F, 1.5F, 1.0F, new CubeDeformation(-0.24475F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightFittings.m_171599_("left_ankle_keeper_dark_inset_1_42", CubeListBuilder.m_171558_().m_171514_(99, 26).m_171488_(-2.0F, 9.37F, -3.01F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.24463F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightFittings.m_171599_("left_brass_instep_bar_43", CubeListBuilder.m_171558_().m_171514_(115, 26).m_171488_(-1.5F, 9.9F, -3.28F, 2.5F, 1.0F, 1.0F, new CubeDeformation(-0.24438F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightFittings.m_171599_("left_rear_leather_pull_tab_44", CubeListBuilder.m_171558_().m_171514_(150, 26).m_171488_(-1.0F, 8.15F, 1.7F, 1.5F, 1.5F, 1.0F, new CubeDeformation(-0.2439F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // UV offsets such as (244, 2) are measured against this 256 by 256 size, so the boot
        // texture must use the same dimensions for each box to map onto its patch.
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }
}
