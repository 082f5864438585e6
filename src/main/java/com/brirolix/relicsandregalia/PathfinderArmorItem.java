/*
 * Defines a Pathfinder armor piece on the PATHFINDER material. It draws one texture file fixed
 * when the piece is built, and PathfinderArmorClient supplies its client rendering.
 */
package com.brirolix.relicsandregalia;

import com.brirolix.relicsandregalia.client.PathfinderArmorClient;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class PathfinderArmorItem extends CwaArmorItem {
    private final ResourceLocation texture;

    public PathfinderArmorItem(ArmorItem.Type type, Item.Properties properties, String textureName) {
        super(CwaArmorMaterials.PATHFINDER, type, properties.m_41487_(1), "pathfinder");
        // With textureName "boots", the path becomes
        // relicsandregalia:textures/models/armor/pathfinder_boots.png, and it is built only once.
        texture = new ResourceLocation("relicsandregalia",
                "textures/models/armor/pathfinder_" + textureName + ".png");
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(PathfinderArmorClient.extension());
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The stack, entity, slot and type arguments play no part, so the same file is returned on
        // every call.
        return texture.toString();
    }
}
