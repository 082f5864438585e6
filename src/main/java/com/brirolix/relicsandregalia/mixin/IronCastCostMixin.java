/*
 * Redirects the mana cost lookup inside canBeCastedBy, so only the cost that check compares
 * against is lowered. The extra parameters capture canBeCastedBy's own arguments, and these supply
 * the Player for the Curios lookup.
 */
package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RrPowerConfig;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Leyline pendant: a configurable mana discount, enforced at the castability check so a spell the
 * discount now covers actually goes off.
 */
@Mixin(value = AbstractSpell.class, remap = false)
public abstract class IronCastCostMixin {

    @Redirect(method = "canBeCastedBy",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/api/spells/AbstractSpell;getManaCost(I)I", remap = false),
        remap = false)
    private int rr$discountAffordability(AbstractSpell spell, int spellLevel,
        int checkedLevel, CastSource source, MagicData data, Player player) {
        int cost = spell.getManaCost(spellLevel);
        if (!RrPowerConfig.enabled("leyline_pendant")) {
            return cost;
        }
        // When the player has no Curios inventory, the lookup yields false and the full cost is
        // kept.
        boolean worn = CuriosApi.getCuriosInventory(player)
            .map(h -> h.isEquipped(CwaItems.LEYLINE_PENDANT.get())).orElse(false);
        // A negative cost is first clamped to zero. For example, a cost of 15 with a discount of
        // 0.1 gives 13.5, which rounds to 14.
        return worn ? Math.round(Math.max(0, cost)
            * (float) (1.0 - RrPowerConfig.number("leyline.manaDiscount"))) : cost;
    }
}
