// Stand-in for Minecraft's Item (with Forge's item hooks): stack size, durability and the block-to-item map.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item m_5456_() { return this; }

    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    // Forge: client-only hooks such as the armor model.
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    // Forge: the armor texture for this piece, or null for the material's default.
    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        // An item with no id falls back to Object's toString here; Minecraft's item registry is a
        // defaulted one, so such an item gives air's id instead.
        return id == null ? super.toString() : id.m_135815_();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private boolean fireResistant;

        public Properties m_41487_(int maxStackSize) {
            if (maxDamage > 0) throw new RuntimeException("An item that takes damage cannot also stack");
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41499_(int maxDamage) {
            return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
