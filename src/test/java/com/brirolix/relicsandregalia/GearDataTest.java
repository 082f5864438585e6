/*
 * Starts one game host with Create and checks three things about the gear: a recipe loads for each
 * item, the rare-loot modifier adds one item to chests only when the roll falls under the chance,
 * and tooltips come out as English text whose set-bonus lines change with the shift key. The
 * overworld's random source is replaced by one that reads the static roll and pick fields. loot
 * sets those fields before each table roll, which fixes both the chance check and the item chosen.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// Recipes, rare loot and tooltips in the default mode (CRAFT_AND_LOOT, rareLootChance 0.0025) with Create.
class GearDataTest {
    @TempDir
    static Path dir;
    static Launcher host;
    /**
     * Every float and double draw from the replaced random source returns this value, so it
     * decides the chance check.
     */
    static double roll;
    /**
     * Every bounded int draw returns pick modulo the bound, so a pick below the bound selects that
     * index directly.
     */
    static int pick;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true, "create");
        // Swapping the overworld's random source makes each loot roll repeatable, because every
        // draw reads the static fields instead of a seed.
        host.overworld.f_46441_ = new RandomSource() {
            public int m_188503_(int bound) {
                return pick % bound;
            }

            public float m_188501_() {
                return (float) roll;
            }

            public double m_188500_() {
                return roll;
            }
        };
    }

    /**
     * Rolls a table once with a fixed roll and pick and keeps only each stack's item, so results
     * compare against plain item lists whatever the stack sizes.
     */
    static List<Item> loot(String table, double chance, int index) {
        roll = chance;
        pick = index;
        return host.server.m_278653_().m_278676_(new ResourceLocation(table))
                .m_287195_(new LootParams.Builder(host.overworld).build()).stream().map(ItemStack::m_41720_).toList();
    }

    /**
     * The key state is set before the lines are built because the tooltip code reads it while
     * appending; key 340 is pressed or released to match shift, and the flag supplier always
     * answers false.
     */
    static List<String> tooltip(RegistryObject<Item> item, boolean shift) {
        InputConstants.setKeyDown(340, shift);
        List<Component> lines = new ArrayList<>();
        item.get().m_7373_(new ItemStack(item.get()), Minecraft.m_91087_().f_91073_, lines, () -> false);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void everyItemHasALoadedRecipe() {
        // The set of loaded recipe ids must equal the item ids exactly, so a missing recipe and an
        // extra one both fail.
        assertEquals(CwaItems.ALL_ITEMS.stream().map(RegistryObject::getId).collect(Collectors.toSet()),
                CraftingHelper.loadedRecipes());
    }

    @Test
    void chestsGainOneItemOnlyUnderTheChance() {
        // A roll of 0.002 is under the chance and adds the pendant chosen by pick 7; a roll of
        // exactly 0.0025 adds nothing, so the check is strictly less-than.
        assertEquals(List.of(CwaItems.LEYLINE_PENDANT.get()), loot("chests/simple_dungeon", 0.002, 7));
        assertEquals(List.of(), loot("chests/simple_dungeon", 0.0025, 7));
        // Even a zero roll adds nothing to the bonus chest or the zombie's drops, so only some
        // tables carry the modifier.
        assertEquals(List.of(), loot("chests/spawn_bonus_chest", 0, 7));
        assertEquals(List.of(), loot("entities/zombie", 0, 7));
        // With Create every piece, mechanic ones too, can be drawn.
        assertEquals(CwaItems.ALL_ITEMS.stream().map(RegistryObject::get).toList(),
                IntStream.range(0, 28).mapToObj(i -> loot("chests/end_city_treasure", 0, i).get(0)).toList());
    }

    @Test
    void tooltipsReadAsEnglishWithSetLinesOnlyWhileShiftIsHeld() {
        // Without shift, the cape's tooltip is exactly these two lines and nothing else.
        assertEquals(List.of("Powers can be changed in the server config.", "Crouch in the air to float down slowly."),
                tooltip(CwaItems.CLOUDCATCHER_CAPE, false));
        assertEquals("No fall damage when you land on ice.", tooltip(CwaItems.FROSTWAKE_ANKLETS, false).get(2));
        List<String> shut = tooltip(CwaItems.CHAMPION_HELMET, false);
        assertEquals(List.of("Less damage from projectiles.", "Endermen do not get angry when you look at them.",
                "Never wears out.", "Hold Shift for the set bonus."), shut.subList(1, 5));
        // With shift the helmet tooltip grows to nine lines, and the set block starts at index 4,
        // where the hint stood before.
        List<String> open = tooltip(CwaItems.CHAMPION_HELMET, true);
        assertEquals(9, open.size());
        assertEquals(List.of("Full set:", "You deal more damage to monsters."), open.subList(4, 6));
        // The pathfinder boots' set block starts one line earlier, at index 3, and ends with an
        // action line.
        assertEquals(List.of("Full set:", "You get hungry more slowly.", "Search for a biome from the armor menu."),
                tooltip(CwaItems.PATHFINDER_BOOTS, true).subList(3, 6));
    }

    @Test
    void everyKeyTheItemsBuildIsInTheLangFile() {
        // For each item, the name key must exist in the loaded language, and no tooltip line, with
        // or without shift, may start with tooltip., which marks a key left untranslated.
        for (RegistryObject<Item> item : CwaItems.ALL_ITEMS) {
            assertTrue(Language.m_128107_().m_6722_("item.relicsandregalia." + item.getId().m_135815_()), item.getId().toString());
            for (boolean shift : new boolean[] {false, true}) {
                tooltip(item, shift).forEach(line -> assertFalse(line.startsWith("tooltip."), line));
            }
        }
    }
}
