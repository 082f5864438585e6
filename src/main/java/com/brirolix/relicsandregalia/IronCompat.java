/*
 * Lowers the mana cost of spells cast by a server player who wears the Leyline Pendant, using a
 * discount fraction read from config.
 */
package com.brirolix.relicsandregalia;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

/** Optional Iron's Spells 'n Spellbooks integration. */
public final class IronCompat {
    public static void register() {
        // LOWEST priority runs this after other listeners, so the discount applies to whatever
        // cost they have already set.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, IronCompat::cast);
    }

    private static void cast(SpellOnCastEvent event) {
        if (event.getEntity() instanceof ServerPlayer player
                && RelicEffects.wears(player, CwaItems.LEYLINE_PENDANT.get())) {
            // A negative cost is clamped to 0 before scaling; with cost 100 and discount 0.25, the
            // result is round(100 * 0.75) = 75.
            event.setManaCost(Math.round(Math.max(0, event.getManaCost())
                    * (float) (1.0 - RrPowerConfig.number("leyline.manaDiscount"))));
        }
    }

    private IronCompat() {}
}
