/*
 * Builds the four armor materials from one factory. Each is an anonymous ArmorMaterial whose
 * per-type value comes from the four ints. All its other values are fixed constants, apart from
 * the prefixed name and the toughness float.
 */
package com.brirolix.relicsandregalia;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public final class CwaArmorMaterials {
    public static final ArmorMaterial WILDLIFE = material("wildlife", 3, 7, 5, 3, 2);
    public static final ArmorMaterial PATHFINDER = material("pathfinder", 3, 8, 6, 3, 3);
    public static final ArmorMaterial MECHANIC = material("master_mechanic", 3, 7, 5, 3, 1);
    public static final ArmorMaterial CHAMPION = material("champion", 4, 8, 6, 4, 4);

    /**
     * Arguments follow the type order helmet, chestplate, leggings, boots, so for CHAMPION
     * m_7366_(CHESTPLATE) returns 8 and m_6651_() returns 4; m_266425_ returns 0 for every type.
     */
    private static ArmorMaterial material(String name, int helmet, int chestplate, int leggings, int boots, float toughness) {
        return new ArmorMaterial() {
            @Override public int m_7366_(ArmorItem.Type type) { return switch (type) { case HELMET -> helmet; case CHESTPLATE -> chestplate; case LEGGINGS -> leggings; case BOOTS -> boots; }; }
            public int m_266425_(ArmorItem.Type type) { return 0; }
            public int m_6646_() { return 15; }
            public SoundEvent m_7344_() { return SoundEvents.f_11679_; }
            public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42418_); }
            public String m_6082_() { return "relicsandregalia:" + name; }
            public float m_6651_() { return toughness; }
            public float m_6649_() { return .1f; }
        };
    }
}
