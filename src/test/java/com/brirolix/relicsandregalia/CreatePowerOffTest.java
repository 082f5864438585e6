/*
 * Starts the host with the goggles power turned off in the server config, then checks that the
 * mechanic helmet no longer counts as goggles while Create's own goggles still do. With the
 * leyline pendant worn, it checks that spells from both spell mods still cost their full price.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;
import top.theillusivec4.curios.api.CuriosApi;

// The mechanic goggles with their power off, and the leyline pendant's hooks absent while Ars Nouveau and Iron's Spells are not loaded.
class CreatePowerOffTest {
    @TempDir
    static Path dir;

    @Test
    void gogglesPowerOffAndUnloadedSpellModsChangeNothing() throws Exception {
        Path file = Launcher.worldDir(dir).resolve("serverconfig/relicsandregalia-server.toml");
        Files.createDirectories(file.getParent());
        // The config is written before Launcher.start so the start reads it.
        Files.writeString(file, "[enabled]\nmaster_mechanic_goggles = false\n");
        var p = Launcher.start(dir, false, "create").player;
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(CwaItems.MECHANIC_HELMET.get()));
        assertFalse(GogglesItem.isWearingGoggles(p));
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("create", "goggles"))));
        assertTrue(GogglesItem.isWearingGoggles(p));

        // resolve().get() throws if the player has no Curios inventory.
        CuriosApi.getCuriosInventory(p).resolve().get().equip(new ItemStack(CwaItems.LEYLINE_PENDANT.get()));
        // A 50-cost Ars Nouveau spell still resolves at 50 with the pendant on.
        assertEquals(50, new SpellResolver(new SpellContext(p.m_9236_(), new Spell(50), p)).getResolveCost());
        AbstractSpell bolt = new AbstractSpell() {
            { baseManaCost = 50; }
            public ResourceLocation getSpellResource() { return new ResourceLocation("irons_spellbooks", "bolt"); }
        };
        MagicData.getPlayerMagicData(p).setMana(50);
        // The cast starts with exactly 50 mana and leaves 0, so the full 50 is charged.
        assertTrue(bolt.attemptInitiateCast(1, p, CastSource.SPELLBOOK));
        assertEquals(0, MagicData.getPlayerMagicData(p).getMana());
    }
}
