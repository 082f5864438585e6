/*
 * Hooks Ars Nouveau's spell cost calculation so a player casting with the leyline pendant equipped
 * as a curio pays less mana. register attaches the listener, and each cost event then checks the
 * caster, the power's config switch and the curio inventory.
 */
package com.brirolix.relicsandregalia;

import com.hollingsworth.arsnouveau.api.event.SpellCostCalcEvent;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

import top.theillusivec4.curios.api.CuriosApi;

/** Ars Nouveau integration: the leyline pendant lowers spell mana costs. */
public final class ArsCompat {
    public static void register() {
        // LOWEST priority makes this run after listeners at higher priorities, so the discount
        // scales the cost they have already set.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, ArsCompat::cost);
    }

    private static void cost(SpellCostCalcEvent e) {
        // Negative costs are clamped to zero before scaling; with a discount of 0.25, a cost of
        // 100 becomes round(100 × 0.75) = 75.
        if (e.context.getUnwrappedCaster() instanceof Player p && RrPowerConfig.enabled("leyline_pendant") && CuriosApi.getCuriosInventory(p).map(h -> h.isEquipped(CwaItems.LEYLINE_PENDANT.get())).orElse(false))
            e.currentCost = Math.round(Math.max(0, e.currentCost) * (float)(1 - RrPowerConfig.number("leyline.manaDiscount")));
    }
    private ArsCompat() {}
}
