/*
 * A wildlife-material armor piece that stacks to one, whose every rendered layer uses a single
 * per-piece texture from the mod's armor model folder, with client rendering hooks taken from a
 * shared client extension.
 */
package com.brirolix.relicsandregalia;

import com.brirolix.relicsandregalia.client.WildlifeArmorClient;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class WildlifeArmorItem extends CwaArmorItem {
    private final ResourceLocation texture;

    /**
     * Builds the texture path from textureName, so "helm" gives
     * relicsandregalia:textures/models/armor/wildlife_helm.png, and passes the wildlife material
     * and "wildlife" to the base class.
     */
    public WildlifeArmorItem(ArmorItem.Type type, Item.Properties properties, String textureName) {
        // Whatever stack size the caller set, m_41487_(1) overrides it.
        super(CwaArmorMaterials.WILDLIFE, type, properties.m_41487_(1), "wildlife");
        this.texture = new ResourceLocation("relicsandregalia",
                "textures/models/armor/wildlife_" + textureName + ".png");
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The client extension is obtained without any reference to this particular piece.
        consumer.accept(WildlifeArmorClient.extension());
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Slot and type are ignored, so each piece uses its single texture for every layer.
        return texture.toString();
    }
}
