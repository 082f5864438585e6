// Stand-in for Ars Nouveau's SpellResolver: the cost of resolving a spell, after SpellCostCalcEvent listeners.
package com.hollingsworth.arsnouveau.api.spell;

import com.hollingsworth.arsnouveau.api.event.SpellCostCalcEvent;

import net.minecraftforge.common.MinecraftForge;

public class SpellResolver {
    public final SpellContext spellContext;

    public SpellResolver(SpellContext spellContext) {
        this.spellContext = spellContext;
    }

    public int getResolveCost() {
        SpellCostCalcEvent event = new SpellCostCalcEvent(spellContext, spellContext.getSpell().getCost());
        MinecraftForge.EVENT_BUS.post(event);
        return Math.max(0, event.currentCost);
    }
}
