/*
 * Base armor item that carries a set name and uses it in two ways. m_7373_ appends tooltip lines
 * whose translation keys are built from the set and the piece's ArmorItem.Type. m_7167_ adds at
 * most one extra attribute modifier, chosen by set and piece. The bonus applies only in the
 * piece's own m_266308_() slot and only while both RrItemsAvailable and RrPowerConfig allow this
 * item. Its amount is read from RrPowerConfig on every call.
 */
package com.brirolix.relicsandregalia;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class CwaArmorItem extends ArmorItem {
    /**
     * Set name used in every tooltip key and in the modifier UUID name; the code compares it to
     * literal set names, so any other value still gets tooltip keys, but only two set lines and no
     * attribute bonus.
     */
    private final String set;

    protected CwaArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, String set) {
        super(material, type, properties);
        this.set = set;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Super's lines come first, then these keys in a fixed order; for set champion and a type
        // whose m_266355_() gives N, the piece key is tooltip.relicsandregalia.champion.N and the
        // optional extra key is the same with .detail appended.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.relicsandregalia.server_config").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.relicsandregalia." + set + "." + f_265916_.m_266355_()).m_130940_(ChatFormatting.GRAY));
        String detail = "tooltip.relicsandregalia." + set + "." + f_265916_.m_266355_() + ".detail";
        // The detail line is added only when Language.m_128107_().m_6722_ returns true for that
        // key, so a piece without a .detail entry adds nothing here.
        if (Language.m_128107_().m_6722_(detail)) tooltip.add(Component.m_237115_(detail).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.relicsandregalia.armor_durability").m_130940_(ChatFormatting.GRAY));
        // When Screen.m_96638_() is true the set header and numbered set lines are listed;
        // otherwise only the hold_shift key is added.
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.relicsandregalia." + set + ".set").m_130940_(ChatFormatting.AQUA));
            // The count must match the set_N keys that exist: champion and wildlife read set_1 to
            // set_4, every other set reads set_1 and set_2, so giving a set more lines means
            // changing this switch.
            int lines = switch (set) {
                case "champion", "wildlife" -> 4;
                default -> 2;
            };
            for (int line = 1; line <= lines; line++) {
                tooltip.add(Component.m_237115_("tooltip.relicsandregalia." + set + ".set_" + line).m_130940_(ChatFormatting.GRAY));
            }
        } else {
            tooltip.add(Component.m_237115_("tooltip.relicsandregalia.hold_shift").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Super's map is returned unchanged when the slot is not this piece's own m_266308_()
        // slot, or when either availability or power config turns the item off.
        Multimap<Attribute, AttributeModifier> attributes = super.m_7167_(slot);
        if (slot != f_265916_.m_266308_() || !RrItemsAvailable.isAvailable(this) || !RrPowerConfig.enabled(this)) return attributes;
        // The bonus goes into a new ArrayListMultimap holding super's entries, so the multimap
        // from super is not modified.
        ArrayListMultimap<Attribute, AttributeModifier> modified = ArrayListMultimap.create(attributes);
        // Name-based UUID from a string such as relicsandregalia:champion_N, so the same set and
        // piece always get the same modifier id across calls and restarts, while different pieces
        // get different ids.
        UUID id = UUID.nameUUIDFromBytes(("relicsandregalia:" + set + "_" + f_265916_.m_266355_()).getBytes(StandardCharsets.UTF_8));
        Attribute attribute = null;
        double amount = 0;
        // At most one branch below can match, because each tests a distinct set and piece pair;
        // only champion leggings switch to MULTIPLY_BASE, and the rest keep ADDITION with the
        // config amount.
        AttributeModifier.Operation operation = AttributeModifier.Operation.ADDITION;
        if (set.equals("pathfinder") && f_265916_ == ArmorItem.Type.BOOTS) {
            attribute = ForgeMod.STEP_HEIGHT_ADDITION.get();
            amount = RrPowerConfig.number("pathfinder.stepHeightBonus");
        }
        if (set.equals("mechanic") && f_265916_ == ArmorItem.Type.CHESTPLATE) {
            attribute = ForgeMod.BLOCK_REACH.get();
            amount = RrPowerConfig.number("mechanic.blockReachBonus");
        }
        if (set.equals("champion") && f_265916_ == ArmorItem.Type.CHESTPLATE) {
            attribute = Attributes.f_22276_;
            amount = RrPowerConfig.number("champion.bonusHealth");
        }
        if (set.equals("champion") && f_265916_ == ArmorItem.Type.LEGGINGS) {
            attribute = Attributes.f_22283_;
            amount = RrPowerConfig.number("champion.attackSpeedBonus");
            operation = AttributeModifier.Operation.MULTIPLY_BASE;
        }
        if (set.equals("champion") && f_265916_ == ArmorItem.Type.BOOTS) {
            attribute = Attributes.f_22278_;
            amount = RrPowerConfig.number("champion.knockbackResistanceBonus");
        }
        // Pieces with no matching branch, such as every helmet, leave attribute null and get back
        // the copied map with no added modifier.
        if (attribute != null) {
            modified.put(attribute, new AttributeModifier(id, "Relics & Regalia", amount, operation));
        }
        return modified;
    }
}
