/*
 * Starts a host with Create, Ars Nouveau and Iron's Spells and checks two hooks into them. The
 * leyline pendant, equipped as a curio, lowers an Ars spell's resolve cost from 50 to 40. It also
 * lets an Iron's spell with base cost 50 cast on 45 mana, leaving 5. The mechanic boots stop belt
 * transport and cancel Create machine damage until the machine safety toggle is sent, which turns
 * both back off.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.simibubi.create.content.kinetics.belt.transport.BeltMovementHandler;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;
import top.theillusivec4.curios.api.CuriosApi;

// The leyline pendant's discounts and the mechanic goggles with Create, Ars Nouveau and Iron's Spells loaded.
class OptionalModCompatTest {
    @TempDir
    static Path dir;
    static Launcher host;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false, "create", "ars_nouveau", "irons_spellbooks");
    }

    /**
     * Posts a hurt event of 4 damage with the named damage type against the player and returns
     * whether a handler cancelled it; the type has to exist in the level's registry.
     */
    static boolean hurtCancelled(String type) {
        var holder = host.overworld.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type)));
        return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(host.player, new DamageSource(holder), 4));
    }

    @Test
    void leylinePendantCutsArsAndIronsCostsAndCastsOnTheCutCost() {
        var p = host.player;
        // A minimal Iron's spell with base cost 50 and its own id, enough to go through the cast
        // check.
        AbstractSpell bolt = new AbstractSpell() {
            { baseManaCost = 50; }
            public ResourceLocation getSpellResource() { return new ResourceLocation("irons_spellbooks", "bolt"); }
        };
        var ars = new SpellResolver(new SpellContext(host.overworld, new Spell(50), p));
        MagicData magic = MagicData.getPlayerMagicData(p);
        // 45 mana is short of the full 50 but covers the cut cost. 50 minus a 20 percent cut is
        // 40, which leaves 5 after casting.
        magic.setMana(45);
        assertEquals(50, ars.getResolveCost());
        // Without the pendant the cast fails, because 45 is under 50.
        assertFalse(bolt.attemptInitiateCast(1, p, CastSource.SPELLBOOK));
        CuriosApi.getCuriosInventory(p).resolve().get().equip(new ItemStack(CwaItems.LEYLINE_PENDANT.get()));
        assertEquals(40, ars.getResolveCost());
        assertTrue(bolt.attemptInitiateCast(1, p, CastSource.SPELLBOOK));
        assertEquals(5, magic.getMana());
    }

    @Test
    void mechanicBootsWithMachineSafetyStopBeltsAndMachineDamageOnly() {
        var p = host.player;
        assertTrue(BeltMovementHandler.canBeTransported(p));
        assertFalse(hurtCancelled("create:crush"));
        p.m_150109_().f_35975_.set(0, new ItemStack(CwaItems.MECHANIC_BOOTS.get()));
        assertFalse(BeltMovementHandler.canBeTransported(p));
        assertTrue(hurtCancelled("create:crush") && hurtCancelled("create:fan_lava"));
        // Generic damage is not cancelled, so the boots only act on machine damage types.
        assertFalse(hurtCancelled("generic"));
        // The toggle travels as a client message on the channel. The asserts that follow show it
        // is handled before the next line runs.
        ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action("toggle:machine_safety"));
        assertTrue(BeltMovementHandler.canBeTransported(p));
        assertFalse(hurtCancelled("create:crush"));
    }
}
