/*
 * Builds, in one static call, the part tree for a wearable chestplate: a root with seven biped
 * parts that carry no cubes, and a "wildlife" subtree under body, left_arm and right_arm that
 * holds every visible cube. The body subtree has four groups (shell, shield with a nested paw,
 * trim, belt). Each arm subtree has a sleeve group and a shoulder group, and the right arm's cubes
 * reflect the left arm's. Each cube is placed in the local frame of its parent's pose, so it moves
 * with whatever pose its ancestors get. All texture regions are packed onto one 256 by 256 sheet,
 * and the method keeps no state.
 */
package com.brirolix.relicsandregalia.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Model definition for the vanilla biped part paths used by the
 * Wildlife Chestplate layer.
 */
public final class WildlifeChestplateLayer {
    /**
     * Private and empty, so the class is only reached through its static factory and is never
     * instantiated.
     */
    private WildlifeChestplateLayer() {
    }

    /**
     * Returns a fresh definition on every call. Each parent is created before its children, and
     * the returned PartDefinition variables are the only handles later lines use to attach into
     * the tree, so a line can only move as long as it stays below the line that creates its
     * parent.
     */
    public static LayerDefinition createLayer() {
        // The mesh owns the whole tree. Every part added below hangs from its root, and this same
        // mesh object is handed to the final call.
        MeshDefinition mesh = new MeshDefinition();
        // Children added to this root become the top-level parts, and the seven named below are
        // the only ones at that level.
        PartDefinition root = mesh.m_171576_();

        // Vanilla biped parts in their standing pose; the armor pieces hang off body and arms.
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // hat shares head's zero offset. Neither is kept in a variable, since nothing in this
        // layer attaches to them.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // body has a zero offset, so the box coordinates of its descendants read directly as model
        // units. Larger y is lower, as the legs' pivot at y 12 and the belt near y 10 show.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The arm pivots sit 5 units out on x and 2 down. Every cube under an arm's subtree is
        // measured from this point, so a sleeve top at local y -2 lands at model y 0, level with
        // the shoulder bridges on the body.
        PartDefinition rightArm = root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // left_arm's pivot is the x-reflection of right_arm's. The reflected arm subtrees further
        // down rely on this symmetry: they flip x and keep y and z.
        PartDefinition leftArm = root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // The legs get poses but no armor cubes. Their pivot at y 12 matches the bottom of the
        // shell plates, which run from y 1 over 11 units to 12.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // This is the single anchor under body. With a zero offset and zero rotation, its four
        // groups share body's frame exactly, and changing this one pose would move the shell,
        // shield, trim and belt together.
        PartDefinition wildlife = body.m_171599_("wildlife", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // group_2 holds the plates that enclose the torso. All nine use zero poses, so their box
        // origins are already body-frame coordinates.
        PartDefinition shellGroup = wildlife.m_171599_("group_2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Texture regions are packed left to right with a 2-pixel gutter. A box w wide, h tall and
        // d deep takes a strip 2(w+d) wide and d+h tall. This 10 by 11 by 1 plate takes 22 pixels
        // from u 2, so the next region starts at 2+22+2=26, which is the back plate's offset.
        // Changing any size means shifting every later offset in that row.
        shellGroup.m_171599_("front_green_shell_3", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-5.0F, 1.0F, -3.0F, 10.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // This plate reflects the front one in z: the front spans z -3 to -2 and this one 2 to 3,
        // leaving 4 units of interior depth. Both span x -5 to 5 and y 1 to 12.
        shellGroup.m_171599_("back_green_shell_4", CubeListBuilder.m_171558_().m_171514_(26, 2).m_171488_(-5.0F, 1.0F, 2.0F, 10.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The side walls fill only z -2 to 2, so they butt against the inner faces of the two
        // plates instead of overlapping them. Together the four pieces form a hollow box whose
        // interior is x -4 to 4.
        shellGroup.m_171599_("right_torso_wall_5", CubeListBuilder.m_171558_().m_171514_(50, 2).m_171488_(4.0F, 1.0F, -2.0F, 1.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        shellGroup.m_171599_("left_torso_wall_6", CubeListBuilder.m_171558_().m_171514_(62, 2).m_171488_(-5.0F, 1.0F, -2.0F, 1.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The shoulder bridges cap the top at y 0 to 1, one unit above the plates. They cover x 2
        // to 5 and -5 to -2 across the full depth -3 to 3, leaving a 4-unit opening at the centre.
        shellGroup.m_171599_("right_shoulder_bridge_7", CubeListBuilder.m_171558_().m_171514_(74, 2).m_171488_(2.0F, 0.0F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        shellGroup.m_171599_("left_shoulder_bridge_8", CubeListBuilder.m_171558_().m_171514_(94, 2).m_171488_(-5.0F, 0.0F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The neck linings sit at y 0.5 across that opening. The front one spans z -2.9 to -1.9,
        // so it lies 0.1 behind the front plate's outer face and sticks 0.1 past its inner face;
        // the back one reflects this at 1.9 to 2.9.
        shellGroup.m_171599_("front_neck_lining_9", CubeListBuilder.m_171558_().m_171514_(114, 2).m_171488_(-2.0F, 0.5F, -2.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        shellGroup.m_171599_("back_neck_lining_10", CubeListBuilder.m_171558_().m_171514_(126, 2).m_171488_(-2.0F, 0.5F, 1.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The centre panel starts at z -3.08, 0.08 in front of the front plate, and covers y 7.95
        // to 11.95. The shield pieces, whose fronts are at z -3.65, lie in front of it where the
        // two overlap, down to y 10.
        shellGroup.m_171599_("center_coat_panel_11", CubeListBuilder.m_171558_().m_171514_(138, 2).m_171488_(-1.0F, 7.95F, -3.08F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // group_12 stacks a narrowing outline: an 8-wide backing for y 2 to 8, a 6-wide row at y 8
        // and a 4-wide row at y 9. All three start at z -3.65, so their front faces share one
        // plane and read as a single surface.
        PartDefinition shieldGroup = wildlife.m_171599_("group_12", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        shieldGroup.m_171599_("green_shield_emblem_backing_13", CubeListBuilder.m_171558_().m_171514_(146, 2).m_171488_(-4.0F, 2.0F, -3.65F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        shieldGroup.m_171599_("shield_lower_taper_14", CubeListBuilder.m_171558_().m_171514_(166, 2).m_171488_(-3.0F, 8.0F, -3.65F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        shieldGroup.m_171599_("shield_bottom_point_15", CubeListBuilder.m_171558_().m_171514_(182, 2).m_171488_(-2.0F, 9.0F, -3.65F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Unlike every other group, this one has a non-zero offset. It puts its origin at y 5.5,
        // the middle of the backing's y 2 to 8, on the backing's front plane z -3.65. The paw
        // cubes are coordinates about this point, so moving this pose moves the whole paw.
        PartDefinition pawGroup = shieldGroup.m_171599_("group_16", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 5.5F, -3.65F, 0.0F, 0.0F, 0.0F));

        // Every paw cube is shrunk by 0.375 per side. This 1.25 by 1 by 1.25 box therefore renders
        // 0.5 by 0.25 by 0.5, spanning local y -1.75 to -1.5. Rows step 0.25 in y, so each
        // shrunken row meets the next without a gap. In z the cube covers -0.3 to 0.2, which is
        // body z -3.95 to -3.45: 0.3 in front of the backing and 0.2 sunk into it.
        pawGroup.m_171599_("paw_toe_right_outer_row_2_17", CubeListBuilder.m_171558_().m_171514_(20, 184).m_171488_(1.375F, -2.125F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Width 1.75 shrinks to 1.0, so x 1.125 to 2.875 renders as 1.5 to 2.5. That is the row
        // above (1.75 to 2.25) widened by a quarter on each side, which rounds the toe outline.
        pawGroup.m_171599_("paw_toe_right_outer_row_3_18", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(1.125F, -1.875F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // This cube reuses the region at u 36, v 184 with the row above. The regions at u 20, 36,
        // 52 and 68 on v 184 are shared across the whole paw, so repainting one of them changes
        // every cube that uses it.
        pawGroup.m_171599_("paw_toe_right_outer_row_4_19", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(1.125F, -1.625F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_outer_row_5_20", CubeListBuilder.m_171558_().m_171514_(52, 184).m_171488_(1.125F, -1.375F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_outer_row_6_21", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(1.375F, -1.125F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The inner toe rows start half a unit higher than the outer ones (y -2.625 against
        // -2.125), so the two inner toes reach above the outer pair.
        pawGroup.m_171599_("paw_toe_right_inner_row_0_22", CubeListBuilder.m_171558_().m_171514_(20, 184).m_171488_(0.125F, -2.625F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_inner_row_1_23", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-0.125F, -2.375F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_inner_row_2_24", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-0.125F, -2.125F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_inner_row_3_25", CubeListBuilder.m_171558_().m_171514_(52, 184).m_171488_(-0.125F, -1.875F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_right_inner_row_4_26", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(0.125F, -1.625F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The left toes repeat the right toes with x negated about the paw centre. For example,
        // right inner x 0.125 to 1.375 pairs with left -1.375 to -0.125, and the texture offsets
        // match row for row.
        pawGroup.m_171599_("paw_toe_left_inner_row_0_27", CubeListBuilder.m_171558_().m_171514_(20, 184).m_171488_(-1.375F, -2.625F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_inner_row_1_28", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.625F, -2.375F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_inner_row_2_29", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.625F, -2.125F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_inner_row_3_30", CubeListBuilder.m_171558_().m_171514_(52, 184).m_171488_(-1.625F, -1.875F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_inner_row_4_31", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(-1.375F, -1.625F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_outer_row_2_32", CubeListBuilder.m_171558_().m_171514_(20, 184).m_171488_(-2.625F, -2.125F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_outer_row_3_33", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-2.875F, -1.875F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_outer_row_4_34", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-2.875F, -1.625F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_outer_row_5_35", CubeListBuilder.m_171558_().m_171514_(52, 184).m_171488_(-2.875F, -1.375F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_toe_left_outer_row_6_36", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(-2.625F, -1.125F, -0.675F, 1.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The main pad widens by 0.5 per row, from 1.75 here to 4.25 for rows 13 to 15, then
        // narrows. After the 0.375 shrink each row renders 0.75 narrower, so this row shows as 1.0
        // wide and rows 13 to 15 as 3.5.
        pawGroup.m_171599_("paw_main_pad_row_8_37", CubeListBuilder.m_171558_().m_171514_(20, 184).m_171488_(-0.875F, -0.625F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_9_38", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.125F, -0.375F, -0.675F, 2.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_10_39", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.375F, -0.125F, -0.675F, 2.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_11_40", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.625F, 0.125F, -0.675F, 3.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_12_41", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-1.875F, 0.375F, -0.675F, 3.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_13_42", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-2.125F, 0.625F, -0.675F, 4.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_14_43", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-2.125F, 0.875F, -0.675F, 4.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        pawGroup.m_171599_("paw_main_pad_row_15_44", CubeListBuilder.m_171558_().m_171514_(36, 184).m_171488_(-2.125F, 1.125F, -0.675F, 4.25F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Row 16 starts the taper: 3.75 wide, or 3.0 after the shrink.
        pawGroup.m_171599_("paw_main_pad_row_16_45", CubeListBuilder.m_171558_().m_171514_(52, 184).m_171488_(-1.875F, 1.375F, -0.675F, 3.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The bottom row is split into two 1.75-wide cubes at x -0.125 and -1.625, which overlap
        // by 0.25 before shrinking. After shrinking they cover 0.25 to 1.25 and -1.25 to -0.25,
        // leaving a 0.5 gap at the centre line.
        pawGroup.m_171599_("paw_main_pad_row_17_46", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(-0.125F, 1.625F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // This cube shares "row_17" in its name with the cube above. The trailing number keeps the
        // two child names under this group distinct.
        pawGroup.m_171599_("paw_main_pad_row_17_47", CubeListBuilder.m_171558_().m_171514_(68, 184).m_171488_(-1.625F, 1.625F, -0.675F, 1.75F, 1.0F, 1.25F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Most trim pieces use boxes centred on zero, with the placement held in the pose. A box
        // spanning -1 to 1 and -1.5 to 1.5 turns about its own centre when the pose rotates it, so
        // the angle can change without shifting the piece.
        PartDefinition trimGroup = wildlife.m_171599_("group_48", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // 0.3926991 radians is 22.5 degrees about z. The right collar trim at x 3 uses this angle,
        // and the left one at x -3 uses the negated angle, which keeps the pair symmetric.
        trimGroup.m_171599_("right_cream_collar_trim_49", CubeListBuilder.m_171558_().m_171514_(194, 2).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 1.5F, -2.74F, 0.0F, 0.0F, 0.3926991F));
        // The strap shares the trim's centre and angle but sits further forward. Its front face is
        // at about -2.93-0.5-0.01563 ≈ -3.45, against the trim's -3.24, so it lies over the trim.
        trimGroup.m_171599_("right_collar_leather_strap_50", CubeListBuilder.m_171558_().m_171514_(202, 2).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(3.0F, 1.5F, -2.93F, 0.0F, 0.0F, 0.3926991F));
        // The harness is centred at y 8.4, just below the backing's bottom edge at y 8. It leans
        // at the opposite sign to the collar pieces on the same side.
        trimGroup.m_171599_("right_under_shield_harness_51", CubeListBuilder.m_171558_().m_171514_(208, 2).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 8.4F, -2.72F, 0.0F, 0.0F, -0.3926991F));
        trimGroup.m_171599_("left_cream_collar_trim_52", CubeListBuilder.m_171558_().m_171514_(214, 2).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 1.5F, -2.74F, 0.0F, 0.0F, -0.3926991F));
        trimGroup.m_171599_("left_collar_leather_strap_53", CubeListBuilder.m_171558_().m_171514_(222, 2).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(-3.0F, 1.5F, -2.93F, 0.0F, 0.0F, -0.3926991F));
        trimGroup.m_171599_("left_under_shield_harness_54", CubeListBuilder.m_171558_().m_171514_(228, 2).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 8.4F, -2.72F, 0.0F, 0.0F, 0.3926991F));
        // The keeper is centred at y 3.25 on the right strap's x and angle. With z -3.07 its front
        // is at -3.57, ahead of the strap's -3.45.
        trimGroup.m_171599_("right_strap_brass_keeper_55", CubeListBuilder.m_171558_().m_171514_(234, 2).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 3.25F, -3.07F, 0.0F, 0.0F, 0.3926991F));
        // From here the trim uses unrotated boxes whose origins carry the placement, so their
        // poses stay zero. The brooch covers x -4.5 to -2.5 and z -4.03 to -3.03, in front of the
        // left side of the chest.
        trimGroup.m_171599_("left_shoulder_sun_brooch_56", CubeListBuilder.m_171558_().m_171514_(242, 2).m_171488_(-4.5F, 0.4F, -4.03F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The tab hangs below the brooch, from y 2.5 to 5.5. Its deformation of 0.01563 pushes its
        // front to about -3.386.
        trimGroup.m_171599_("left_brooch_lower_tab_57", CubeListBuilder.m_171558_().m_171514_(250, 2).m_171488_(-4.0F, 2.5F, -3.37F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The fastener covers the tab's bottom unit, y 4.5 to 5.5. It sits 0.15 further forward
        // with twice the tab's deformation, so its front at about -3.55 stays ahead of the tab's
        // face.
        trimGroup.m_171599_("left_tab_brass_fastener_58", CubeListBuilder.m_171558_().m_171514_(2, 19).m_171488_(-4.0F, 4.5F, -3.52F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.03125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The back straps are 11 tall and centred on y 5.5, so unrotated they would span y 0 to
        // 11. 0.13089968 radians is 7.5 degrees, and the two straps use opposite signs at their
        // reflected x positions 2.5 and -2.5. Centred at z 2.62, they reach 3.12, past the back
        // plate's outer face at 3.
        trimGroup.m_171599_("right_back_harness_59", CubeListBuilder.m_171558_().m_171514_(8, 19).m_171488_(-0.5F, -5.5F, -0.5F, 1.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 5.5F, 2.62F, 0.0F, 0.0F, -0.13089968F));
        trimGroup.m_171599_("left_back_harness_60", CubeListBuilder.m_171558_().m_171514_(14, 19).m_171488_(-0.5F, -5.5F, -0.5F, 1.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 5.5F, 2.62F, 0.0F, 0.0F, 0.13089968F));
        // The join sits on the centre of the back, between the two straps. It covers x -1 to 1 and
        // y 3 to 5, and reaches z 3.3, 0.3 past the back plate.
        trimGroup.m_171599_("back_brass_join_61", CubeListBuilder.m_171558_().m_171514_(20, 19).m_171488_(-1.0F, 3.0F, 2.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition beltGroup = wildlife.m_171599_("group_62", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The belt is built from four faces over y 9.9 to 11.9: front z -3.28 to -2.28, back 2.2
        // to 3.2, and sides at x 4.15 to 5.15 and its reflection. Each takes a different
        // deformation (0.03125, 0.04688, 0.01563), so where the pieces overlap at the corners
        // their faces sit at slightly different depths. The front face at about -3.31 stands 0.31
        // proud of the shell.
        beltGroup.m_171599_("front_waist_belt_63", CubeListBuilder.m_171558_().m_171514_(28, 19).m_171488_(-5.0F, 9.9F, -3.28F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.03125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        beltGroup.m_171599_("back_waist_belt_64", CubeListBuilder.m_171558_().m_171514_(52, 19).m_171488_(-5.0F, 9.9F, 2.2F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.04688F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        beltGroup.m_171599_("right_belt_wrap_65", CubeListBuilder.m_171558_().m_171514_(76, 19).m_171488_(4.15F, 9.9F, -2.15F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        beltGroup.m_171599_("left_belt_wrap_66", CubeListBuilder.m_171558_().m_171514_(90, 19).m_171488_(-5.15F, 9.9F, -2.15F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The buckle and pin step forward from the belt: the belt front is at about -3.31, the
        // buckle front at -3.87 and the pin front at -3.97, so each shows in front of the piece
        // behind it. The pin's y 10.35 to 11.35 is the middle third of the buckle's 9.35 to 12.35.
        beltGroup.m_171599_("square_brass_belt_buckle_67", CubeListBuilder.m_171558_().m_171514_(104, 19).m_171488_(-1.5F, 9.35F, -3.87F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        beltGroup.m_171599_("buckle_pin_68", CubeListBuilder.m_171558_().m_171514_(114, 19).m_171488_(-0.5F, 10.35F, -3.97F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The keepers cover x 2.5 to 3.5 and -3.5 to -2.5. Their fronts at -3.42 stand just ahead
        // of the belt's -3.31.
        beltGroup.m_171599_("right_belt_keeper_69", CubeListBuilder.m_171558_().m_171514_(120, 19).m_171488_(2.5F, 9.88F, -3.42F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        beltGroup.m_171599_("left_belt_keeper_70", CubeListBuilder.m_171558_().m_171514_(126, 19).m_171488_(-3.5F, 9.88F, -3.42F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Centred at y 11.7, the 3-tall leaves span 10.2 to 13.2 before their 22.5 degree tilt, so
        // they hang past the shell's bottom at y 12. The right leaf uses the negative angle and
        // the left the positive, the reverse of the collar trims.
        beltGroup.m_171599_("right_short_hip_leaf_71", CubeListBuilder.m_171558_().m_171514_(132, 19).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 11.7F, -2.65F, 0.0F, 0.0F, -0.3926991F));
        beltGroup.m_171599_("left_short_hip_leaf_72", CubeListBuilder.m_171558_().m_171514_(140, 19).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 11.7F, -2.65F, 0.0F, 0.0F, 0.3926991F));

        // left_arm gets its own "wildlife" anchor. Reusing the body's name is fine because each
        // anchor is a child of a different parent.
        PartDefinition leftArmWildlife = leftArm.m_171599_("wildlife", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Sleeve boxes here span x -1.5 to 3.5 about the arm pivot. They reach further on the +x
        // side, away from the body for an arm pivoted at x 5.
        PartDefinition leftSleeveGroup = leftArmWildlife.m_171599_("group_74", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The 5 by 11 by 5 sleeve covers y -2 to 9 and z -2.5 to 2.5 in the arm's frame. Its
        // texture strip is 2(5+5)=20 wide and 16 tall, the tallest in the second row, which is why
        // the third row starts at v 19+16+2=37.
        leftSleeveGroup.m_171599_("right_green_sleeve_75", CubeListBuilder.m_171558_().m_171514_(148, 19).m_171488_(-1.5F, -2.0F, -2.5F, 5.0F, 11.0F, 5.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The arm's front pieces layer outward with rising deformation. The sleeve front is at
        // -2.5-0.01563, the bracer at -3.1-0.03125, the upper band at -3.25-0.07813 and the wrist
        // band at -3.3-0.09375, so each later piece's face lies ahead of the earlier ones.
        // Changing one value can bring two faces into the same plane.
        leftSleeveGroup.m_171599_("right_front_leather_bracer_76", CubeListBuilder.m_171558_().m_171514_(170, 19).m_171488_(-1.5F, 4.0F, -3.1F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.03125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The back bracer reflects the front one in z (2.1 to 3.1). It uses its own deformation of
        // 0.04688 so its faces do not coincide with the front bracer's where the two meet the
        // sleeve.
        leftSleeveGroup.m_171599_("right_back_leather_bracer_77", CubeListBuilder.m_171558_().m_171514_(184, 19).m_171488_(-1.5F, 4.0F, 2.1F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.04688F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The outer bracer spans x 2.65 to 3.65. With 0.0625 added, its outer face is at about
        // 3.71, beyond the sleeve's 3.52.
        leftSleeveGroup.m_171599_("right_outer_leather_bracer_78", CubeListBuilder.m_171558_().m_171514_(198, 19).m_171488_(2.65F, 4.0F, -2.4F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0625F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftSleeveGroup.m_171599_("right_upper_bracer_band_79", CubeListBuilder.m_171558_().m_171514_(212, 19).m_171488_(-1.5F, 4.0F, -3.25F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.07813F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftSleeveGroup.m_171599_("right_wrist_bracer_band_80", CubeListBuilder.m_171558_().m_171514_(226, 19).m_171488_(-1.5F, 8.0F, -3.3F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.09375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The buckle's front is at -3.47 and its centre's at -3.58. Both are ahead of the upper
        // band they overlap at y about 4, so they show without deformation.
        leftSleeveGroup.m_171599_("right_bracer_brass_buckle_81", CubeListBuilder.m_171558_().m_171514_(240, 19).m_171488_(0.5F, 3.85F, -3.47F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftSleeveGroup.m_171599_("right_bracer_buckle_center_82", CubeListBuilder.m_171558_().m_171514_(248, 19).m_171488_(1.0F, 4.35F, -3.58F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition leftShoulderGroup = leftArmWildlife.m_171599_("group_83", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The 5 by 2 by 6 cap spans y -2.2 to -0.2 and z -3 to 3, one unit deeper on each side
        // than the sleeve. Its 0.0625 deformation puts its faces outside the sleeve where the two
        // overlap at the shoulder top.
        leftShoulderGroup.m_171599_("right_shoulder_cap_84", CubeListBuilder.m_171558_().m_171514_(2, 37).m_171488_(-1.0F, -2.2F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0625F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Each mantle feather comes in a set of three: the feather box from y -0.4 down to 2.6, a
        // 1-unit tip starting at 2.6, and a leaf posed above and in front. Feather and tip share
        // one pose and angle (0.30543262 radians, 17.5 degrees), so the tip stays at the feather's
        // end whatever the angle.
        leftShoulderGroup.m_171599_("right_front_mantle_feather_1_85", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -0.4F, -3.15F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_feather_tip_1_86", CubeListBuilder.m_171558_().m_171514_(34, 37).m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -0.4F, -3.15F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_mantle_leaf_1_87", CubeListBuilder.m_171558_().m_171514_(40, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -1.0F, -3.94F, 0.0F, 0.0F, -0.30543262F));
        // The middle feather is one unit longer (4 tall), so its tip starts at y 3.6 to keep the
        // same join. Its leaf is posed a full unit above the feather, against 0.6 for the first
        // set.
        leftShoulderGroup.m_171599_("right_front_mantle_feather_2_88", CubeListBuilder.m_171558_().m_171514_(50, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -0.5F, -3.25F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_feather_tip_2_89", CubeListBuilder.m_171558_().m_171514_(58, 37).m_171488_(-0.5F, 3.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -0.5F, -3.25F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_mantle_leaf_2_90", CubeListBuilder.m_171558_().m_171514_(64, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -1.5F, -4.07F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_mantle_feather_3_91", CubeListBuilder.m_171558_().m_171514_(74, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, 0.0F, -3.35F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_feather_tip_3_92", CubeListBuilder.m_171558_().m_171514_(82, 37).m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, 0.0F, -3.35F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_front_mantle_leaf_3_93", CubeListBuilder.m_171558_().m_171514_(88, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, -1.0F, -4.2F, 0.0F, 0.0F, -0.30543262F));
        // The back sets copy the front sets with pose z negated (3.15 against -3.15). They keep x
        // and the same angle sign, so they hang on the back of the shoulder in the same pattern.
        leftShoulderGroup.m_171599_("right_back_mantle_feather_1_94", CubeListBuilder.m_171558_().m_171514_(98, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -0.4F, 3.15F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_feather_tip_1_95", CubeListBuilder.m_171558_().m_171514_(106, 37).m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -0.4F, 3.15F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_mantle_leaf_1_96", CubeListBuilder.m_171558_().m_171514_(112, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -1.0F, 3.94F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_mantle_feather_2_97", CubeListBuilder.m_171558_().m_171514_(122, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -0.5F, 3.25F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_feather_tip_2_98", CubeListBuilder.m_171558_().m_171514_(130, 37).m_171488_(-0.5F, 3.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -0.5F, 3.25F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_mantle_leaf_2_99", CubeListBuilder.m_171558_().m_171514_(136, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, -1.5F, 4.07F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_mantle_feather_3_100", CubeListBuilder.m_171558_().m_171514_(146, 37).m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, 0.0F, 3.35F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_feather_tip_3_101", CubeListBuilder.m_171558_().m_171514_(154, 37).m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, 0.0F, 3.35F, 0.0F, 0.0F, -0.30543262F));
        leftShoulderGroup.m_171599_("right_back_mantle_leaf_3_102", CubeListBuilder.m_171558_().m_171514_(160, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, -1.0F, 4.2F, 0.0F, 0.0F, -0.30543262F));
        // The outer feathers tilt about x by 0.2617994 radians (15 degrees) instead of about z.
        // They are spaced 2 units apart in z, at -1.5, 0.5 and 2.5. Their pose x moves from 3.65
        // to 3.83, and each leaf sits 0.6 higher and slightly inward of its feather.
        leftShoulderGroup.m_171599_("right_outer_feather_1_103", CubeListBuilder.m_171558_().m_171514_(170, 37).m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.65F, 0.0F, -1.5F, 0.2617994F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_outer_leaf_1_104", CubeListBuilder.m_171558_().m_171514_(178, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.45F, -0.6F, -1.5F, 0.2617994F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_outer_feather_2_105", CubeListBuilder.m_171558_().m_171514_(188, 37).m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.74F, 0.0F, 0.5F, 0.2617994F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_outer_leaf_2_106", CubeListBuilder.m_171558_().m_171514_(196, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.57F, -0.6F, 0.5F, 0.2617994F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_outer_feather_3_107", CubeListBuilder.m_171558_().m_171514_(206, 37).m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.83F, 0.0F, 2.5F, 0.2617994F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_outer_leaf_3_108", CubeListBuilder.m_171558_().m_171514_(214, 37).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.69F, -0.6F, 2.5F, 0.2617994F, 0.0F, 0.0F));
        // The crown leaves are unrotated flat pads whose tops are staggered at y -3, -3.2 and
        // -3.3. With different x and z offsets, they rise above the cap's top at about -2.26.
        leftShoulderGroup.m_171599_("right_crown_leaf_1_109", CubeListBuilder.m_171558_().m_171514_(224, 37).m_171488_(-0.5F, -3.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_crown_leaf_2_110", CubeListBuilder.m_171558_().m_171514_(234, 37).m_171488_(1.5F, -3.2F, -2.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftShoulderGroup.m_171599_("right_crown_leaf_3_111", CubeListBuilder.m_171558_().m_171514_(244, 37).m_171488_(0.5F, -3.3F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The right arm reuses the left arm's texture regions with mirrored UVs.
        PartDefinition rightArmWildlife = rightArm.m_171599_("wildlife", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The right-arm pieces are the left-arm pieces reflected in x. The x range of each
        // uncentred box is negated (-1.5 to 3.5 becomes -3.5 to 1.5), each pose x is negated and
        // each z rotation flips sign. The y, z, sizes, deformations and texture offsets stay the
        // same, so an edit on one side has to be repeated, reflected, on the other.
        PartDefinition rightSleeveGroup = rightArmWildlife.m_171599_("group_113", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Apart from the extra builder call ahead of the box, this sleeve matches the left
        // sleeve's region, size and deformation. Only its x range is reflected.
        rightSleeveGroup.m_171599_("left_green_sleeve_114", CubeListBuilder.m_171558_().m_171514_(148, 19).m_171480_().m_171488_(-3.5F, -2.0F, -2.5F, 5.0F, 11.0F, 5.0F, new CubeDeformation(0.01563F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightSleeveGroup.m_171599_("left_front_leather_bracer_115", CubeListBuilder.m_171558_().m_171514_(170, 19).m_171480_().m_171488_(-3.5F, 4.0F, -3.1F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.03125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightSleeveGroup.m_171599_("left_back_leather_bracer_116", CubeListBuilder.m_171558_().m_171514_(184, 19).m_171480_().m_171488_(-3.5F, 4.0F, 2.1F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.04688F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The outer bracer is reflected to x -3.65 to -2.65, so with its 0.0625 deformation its
        // face is at about -3.71, outside the sleeve's -3.52.
        rightSleeveGroup.m_171599_("left_outer_leather_bracer_117", CubeListBuilder.m_171558_().m_171514_(198, 19).m_171480_().m_171488_(-3.65F, 4.0F, -2.4F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0625F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightSleeveGroup.m_171599_("left_upper_bracer_band_118", CubeListBuilder.m_171558_().m_171514_(212, 19).m_171480_().m_171488_(-3.5F, 4.0F, -3.25F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.07813F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightSleeveGroup.m_171599_("left_wrist_bracer_band_119", CubeListBuilder.m_171558_().m_171514_(226, 19).m_171480_().m_171488_(-3.5F, 8.0F, -3.3F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.09375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The buckle is reflected from x 0.5 to 2.5 to -2.5 to -0.5, and its centre from 1 to 2 to
        // -2 to -1.
        rightSleeveGroup.m_171599_("left_bracer_brass_buckle_120", CubeListBuilder.m_171558_().m_171514_(240, 19).m_171480_().m_171488_(-2.5F, 3.85F, -3.47F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightSleeveGroup.m_171599_("left_bracer_buckle_center_121", CubeListBuilder.m_171558_().m_171514_(248, 19).m_171480_().m_171488_(-2.0F, 4.35F, -3.58F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition rightShoulderGroup = rightArmWildlife.m_171599_("group_122", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The cap is reflected from x -1 to 4 to -4 to 1.
        rightShoulderGroup.m_171599_("left_shoulder_cap_123", CubeListBuilder.m_171558_().m_171514_(2, 37).m_171480_().m_171488_(-4.0F, -2.2F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0625F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Here only the pose is reflected: x 0.2 becomes -0.2 and the angle -0.305 becomes 0.305.
        // The box stays -1 to 1 in x because it is centred on zero, and a centred box is its own
        // reflection.
        rightShoulderGroup.m_171599_("left_front_mantle_feather_1_124", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -0.4F, -3.15F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_feather_tip_1_125", CubeListBuilder.m_171558_().m_171514_(34, 37).m_171480_().m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -0.4F, -3.15F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_mantle_leaf_1_126", CubeListBuilder.m_171558_().m_171514_(40, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -1.0F, -3.94F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_mantle_feather_2_127", CubeListBuilder.m_171558_().m_171514_(50, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -0.5F, -3.25F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_feather_tip_2_128", CubeListBuilder.m_171558_().m_171514_(58, 37).m_171480_().m_171488_(-0.5F, 3.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -0.5F, -3.25F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_mantle_leaf_2_129", CubeListBuilder.m_171558_().m_171514_(64, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -1.5F, -4.07F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_mantle_feather_3_130", CubeListBuilder.m_171558_().m_171514_(74, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, 0.0F, -3.35F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_feather_tip_3_131", CubeListBuilder.m_171558_().m_171514_(82, 37).m_171480_().m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, 0.0F, -3.35F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_front_mantle_leaf_3_132", CubeListBuilder.m_171558_().m_171514_(88, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, -1.0F, -4.2F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_feather_1_133", CubeListBuilder.m_171558_().m_171514_(98, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -0.4F, 3.15F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_feather_tip_1_134", CubeListBuilder.m_171558_().m_171514_(106, 37).m_171480_().m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -0.4F, 3.15F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_leaf_1_135", CubeListBuilder.m_171558_().m_171514_(112, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -1.0F, 3.94F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_feather_2_136", CubeListBuilder.m_171558_().m_171514_(122, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -0.5F, 3.25F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_feather_tip_2_137", CubeListBuilder.m_171558_().m_171514_(130, 37).m_171480_().m_171488_(-0.5F, 3.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -0.5F, 3.25F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_leaf_2_138", CubeListBuilder.m_171558_().m_171514_(136, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, -1.5F, 4.07F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_feather_3_139", CubeListBuilder.m_171558_().m_171514_(146, 37).m_171480_().m_171488_(-1.0F, -0.4F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, 0.0F, 3.35F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_feather_tip_3_140", CubeListBuilder.m_171558_().m_171514_(154, 37).m_171480_().m_171488_(-0.5F, 2.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, 0.0F, 3.35F, 0.0F, 0.0F, 0.30543262F));
        rightShoulderGroup.m_171599_("left_back_mantle_leaf_3_141", CubeListBuilder.m_171558_().m_171514_(160, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, -1.0F, 4.2F, 0.0F, 0.0F, 0.30543262F));
        // A rotation about x is unchanged by an x reflection, so the outer feathers keep
        // +0.2617994 and only their pose x flips, from 3.65 to -3.65.
        rightShoulderGroup.m_171599_("left_outer_feather_1_142", CubeListBuilder.m_171558_().m_171514_(170, 37).m_171480_().m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.65F, 0.0F, -1.5F, 0.2617994F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_outer_leaf_1_143", CubeListBuilder.m_171558_().m_171514_(178, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.45F, -0.6F, -1.5F, 0.2617994F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_outer_feather_2_144", CubeListBuilder.m_171558_().m_171514_(188, 37).m_171480_().m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.74F, 0.0F, 0.5F, 0.2617994F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_outer_leaf_2_145", CubeListBuilder.m_171558_().m_171514_(196, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.57F, -0.6F, 0.5F, 0.2617994F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_outer_feather_3_146", CubeListBuilder.m_171558_().m_171514_(206, 37).m_171480_().m_171488_(-0.5F, -0.3F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.83F, 0.0F, 2.5F, 0.2617994F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_outer_leaf_3_147", CubeListBuilder.m_171558_().m_171514_(214, 37).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.69F, -0.6F, 2.5F, 0.2617994F, 0.0F, 0.0F));
        // The crown leaves are uncentred boxes with zero poses, so their box x itself is negated:
        // -0.5 to 1.5 becomes -1.5 to 0.5, and 1.5 to 3.5 becomes -3.5 to -1.5.
        rightShoulderGroup.m_171599_("left_crown_leaf_1_148", CubeListBuilder.m_171558_().m_171514_(224, 37).m_171480_().m_171488_(-1.5F, -3.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_crown_leaf_2_149", CubeListBuilder.m_171558_().m_171514_(234, 37).m_171480_().m_171488_(-3.5F, -3.2F, -2.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightShoulderGroup.m_171599_("left_crown_leaf_3_150", CubeListBuilder.m_171558_().m_171514_(244, 37).m_171480_().m_171488_(-2.5F, -3.3F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Every region laid out above has to fit this 256 by 256 sheet. The furthest region in u
        // is the brooch tab at u 250, whose strip of 2(1+1)=4 ends at 254. The paw regions on v
        // 184 lie well inside the sheet.
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }
}
