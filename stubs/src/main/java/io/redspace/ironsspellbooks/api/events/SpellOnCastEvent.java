// Stand-in for Iron's Spells' SpellOnCastEvent: posted as a spell is cast; listeners may change the mana it spends.
package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class SpellOnCastEvent extends Event {
    private final Player entity;
    private final String spellId;
    /**
     * The spell level and cast source are stored but have no getters, unlike Iron's Spells' event.
     */
    private final int spellLevel;
    private final CastSource castSource;
    private int manaCost;

    public SpellOnCastEvent(Player entity, String spellId, int spellLevel, int manaCost, CastSource castSource) {
        this.entity = entity;
        this.spellId = spellId;
        this.spellLevel = spellLevel;
        this.manaCost = manaCost;
        this.castSource = castSource;
    }

    public Player getEntity() {
        return entity;
    }

    public String getSpellId() {
        return spellId;
    }

    public int getManaCost() {
        return manaCost;
    }

    public void setManaCost(int manaCost) {
        this.manaCost = manaCost;
    }
}
