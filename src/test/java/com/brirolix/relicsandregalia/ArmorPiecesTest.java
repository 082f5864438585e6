/*
 * Checks the attribute values armor gives on the server. wear() puts one item in each armor slot,
 * ticks once so the pieces apply, and reads one attribute; the tests then read more attributes
 * from that same state. Any item can go in any slot, so a test can put a piece where it does not
 * belong.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// On the server: what each armor piece gives where it is worn.
class ArmorPiecesTest {
    @TempDir
    static Path dir;
    static Launcher host;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false, "create");
    }

    static double wear(Attribute attribute, RegistryObject<Item> feet, RegistryObject<Item> legs, RegistryObject<Item> chest, RegistryObject<Item> head) {
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(feet.get()));
        host.player.m_8061_(EquipmentSlot.LEGS, new ItemStack(legs.get()));
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(chest.get()));
        host.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(head.get()));
        host.tick();
        return host.player.m_21133_(attribute);
    }

    @Test
    void championSetGivesDefenseToughnessAndItsBonuses() {
        assertEquals(22, wear(Attributes.f_22284_, CwaItems.CHAMPION_BOOTS, CwaItems.CHAMPION_LEGGINGS, CwaItems.CHAMPION_CHESTPLATE, CwaItems.CHAMPION_HELMET));
        assertEquals(16, host.player.m_21133_(Attributes.f_22285_));
        assertEquals(24, host.player.m_21133_(Attributes.f_22276_));
        assertEquals(4.4, host.player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(0.9, host.player.m_21133_(Attributes.f_22278_), 1e-6);
    }

    @Test
    void bonusesCountOnlyInTheirOwnSlot() {
        // Pathfinder boots in all four slots give step height 0.4, not four times that, and
        // f_22284_ reads 3, so both count only from the feet slot. The mechanic chestplate worn
        // everywhere leaves step height at 0.
        var boots = CwaItems.PATHFINDER_BOOTS;
        assertEquals(0.4, wear(ForgeMod.STEP_HEIGHT_ADDITION.get(), boots, boots, boots, boots), 1e-6);
        assertEquals(3, host.player.m_21133_(Attributes.f_22284_));
        var jacket = CwaItems.MECHANIC_CHESTPLATE;
        assertEquals(6.5, wear(ForgeMod.BLOCK_REACH.get(), jacket, jacket, jacket, jacket));
        assertEquals(0, host.player.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
        // Champion chestplates out of the chest slot give 20 and 4 instead of the full set's 24
        // and 4.4.
        assertEquals(20, wear(Attributes.f_22276_, CwaItems.CHAMPION_CHESTPLATE, CwaItems.CHAMPION_CHESTPLATE, boots, boots));
        assertEquals(4, host.player.m_21133_(Attributes.f_22283_));
    }

    @Test
    void eachPieceHasItsOwnTextureFile() {
        // Each texture id has the namespace:path form, and the part after the colon must be a
        // resource under assets/relicsandregalia/. 16 distinct paths means no two pieces share a
        // file, and an id without a colon throws at index 1.
        Set<String> paths = new HashSet<>();
        for (var item : CwaItems.ALL_ITEMS) {
            if (!(item.get() instanceof ArmorItem armor)) continue;
            String texture = armor.getArmorTexture(new ItemStack(armor), host.player, EquipmentSlot.HEAD, null);
            assertNotNull(getClass().getClassLoader().getResource("assets/relicsandregalia/" + texture.split(":")[1]), texture);
            paths.add(texture);
        }
        assertEquals(16, paths.size());
    }
}
