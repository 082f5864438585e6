package com.brirolix.relicsandregalia;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Wildlife armor piece that never stacks and always renders with one fixed texture chosen at
 * construction.
 */
public final class WildlifeArmorItem extends CwaArmorItem {
    private final ResourceLocation texture;

    public WildlifeArmorItem(ArmorItem.Type type, Item.Properties properties, String textureName) {
        // Whatever stack size the caller set, stacksTo(1) overrides it.
        super(CwaArmorMaterials.WILDLIFE, type, properties.stacksTo(1), "wildlife");
        this.texture = ResourceLocation.fromNamespaceAndPath("relicsandregalia",
                "textures/models/armor/wildlife_" + textureName + ".png");
    }

    @Override
    public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot,
            ArmorMaterial.Layer layer, boolean innerModel) {
        // Slot, layer and innerModel are ignored, so each piece uses its single texture for every
        // layer.
        return texture;
    }
}
