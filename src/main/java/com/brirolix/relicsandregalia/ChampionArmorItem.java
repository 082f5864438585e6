/*
 * Builds champion armor pieces on the champion material, with rendering handed to the shared
 * ChampionArmorClient extension. Each piece reports one fixed texture path chosen from the suffix
 * it was built with.
 */
package com.brirolix.relicsandregalia;

import com.brirolix.relicsandregalia.client.ChampionArmorClient;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class ChampionArmorItem extends CwaArmorItem {
    /**
     * Built once in the constructor; every stack, entity, slot and layer type gets this same path.
     */
    private final ResourceLocation texture;
    /**
     * A suffix of "helmet" resolves to relicsandregalia:textures/models/armor/champion_helmet.png.
     */
    public ChampionArmorItem(ArmorItem.Type type, Item.Properties props, String textureSuffix) { super(CwaArmorMaterials.CHAMPION, type, props.m_41487_(1), "champion"); texture = new ResourceLocation("relicsandregalia", "textures/models/armor/champion_" + textureSuffix + ".png"); }
    @Override public void initializeClient(Consumer<IClientItemExtensions> consumer) { consumer.accept(ChampionArmorClient.extension()); }
    /**
     * The type argument is ignored, so any extra layer asked for receives the same texture as the
     * base one.
     */
    @Override public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return texture.toString(); }
}
