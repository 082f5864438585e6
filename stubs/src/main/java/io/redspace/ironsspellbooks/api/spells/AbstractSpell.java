// Stand-in for Iron's Spells' AbstractSpell: mana cost by level, the castability check and a cast that spends mana.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractSpell {
    protected int baseManaCost;
    protected int manaCostPerLevel;

    public abstract ResourceLocation getSpellResource();

    public String getSpellId() {
        return getSpellResource().toString();
    }

    public int getManaCost(int level) {
        return baseManaCost + manaCostPerLevel * (level - 1);
    }

    // Sources that spend mana need the cost in hand.
    public boolean canBeCastedBy(int spellLevel, CastSource castSource, MagicData playerMagicData, Player player) {
        if (!castSource.consumesMana()) return true;
        return playerMagicData.getMana() - getManaCost(spellLevel) >= 0;
    }

    // A cast: checked, SpellOnCastEvent posted, then the event's mana cost spent. False when it could not be cast.
    public boolean attemptInitiateCast(int spellLevel, Player player, CastSource castSource) {
        MagicData magicData = MagicData.getPlayerMagicData(player);
        if (!canBeCastedBy(spellLevel, castSource, magicData, player)) return false;
        SpellOnCastEvent event = new SpellOnCastEvent(player, getSpellId(), spellLevel, getManaCost(spellLevel), castSource);
        MinecraftForge.EVENT_BUS.post(event);
        if (castSource.consumesMana()) {
            magicData.setMana(Math.max(0, magicData.getMana() - event.getManaCost()));
        }
        return true;
    }
}
