/*
 * Declares the Curios-wearable relic item, forcing a stack size of 1 and applying m_41486_ to its
 * properties. Its tooltip adds a server-config note, a line keyed by the relic id, and a detail
 * line only when the current language holds that key.
 */
package com.brirolix.relicsandregalia;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class RelicItem extends Item implements ICurioItem {
    private final String id;

    public RelicItem(Properties properties, String id) {
        super(properties.m_41487_(1).m_41486_());
        this.id = id;
    }

    @Override
    public void m_7373_(ItemStack stack, Level context, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, context, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip." + RelicsAndRegalia.MOD_ID + ".server_config").m_130940_(ChatFormatting.DARK_GRAY));
        // The id is joined into keys "tooltip.<modid>.<id>" and "tooltip.<modid>.<id>.detail".
        tooltip.add(Component.m_237115_("tooltip." + RelicsAndRegalia.MOD_ID + "." + id).m_130940_(ChatFormatting.GRAY));
        String detail = "tooltip." + RelicsAndRegalia.MOD_ID + "." + id + ".detail";
        // The detail line is optional, so a missing translation shows nothing rather than a raw
        // key.
        if (Language.m_128107_().m_6722_(detail)) {
            tooltip.add(Component.m_237115_(detail).m_130940_(ChatFormatting.GRAY));
        }
    }
}
