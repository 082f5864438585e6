// Stand-in for Ars Nouveau's Spell: only its base mana cost.
package com.hollingsworth.arsnouveau.api.spell;

public class Spell {
    private final int cost;

    public Spell(int cost) {
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }
}
