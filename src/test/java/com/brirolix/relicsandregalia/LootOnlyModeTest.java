/*
 * Writes a common config that selects LOOT_ONLY with a chance of 1.0, starts a host without
 * Create, and checks that no recipe loads. Each dungeon chest roll must then add exactly one item.
 * Over 500 rolls from a fixed source, the set of drawn items must equal all items minus the
 * mechanic ones, so every other item can drop and no mechanic one does.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// Recipes and rare loot in LOOT_ONLY without Create.
class LootOnlyModeTest {
    @TempDir
    static Path dir;

    @Test
    void recipesHiddenAndChestsDrawOnlyPiecesThatNeedNoCreate() throws Exception {
        // The config file has to exist before the host starts so the mode and chance are read at
        // load.
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/relicsandregalia-common.toml"), "acquisitionMode = \"LOOT_ONLY\"\nrareLootChance = 1.0\n");
        Launcher host = Launcher.start(dir, false);
        assertEquals(Set.of(), CraftingHelper.loadedRecipes());
        // A source built from 4 makes the 500 draws repeatable from run to run.
        host.overworld.f_46441_ = RandomSource.m_216335_(4);
        LootTable chest = host.server.m_278653_().m_278676_(new ResourceLocation("chests/simple_dungeon"));
        Set<Item> drawn = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            List<ItemStack> loot = chest.m_287195_(new LootParams.Builder(host.overworld).build());
            // With a chance of 1.0 every roll yields exactly one stack, the one the modifier adds.
            assertEquals(1, loot.size());
            drawn.add(loot.get(0).m_41720_());
        }
        Set<Item> available = new HashSet<>(CwaItems.ALL_ITEMS.stream().map(RegistryObject::get).toList());
        CwaItems.MECHANIC_ITEMS.forEach(item -> available.remove(item.get()));
        assertEquals(available, drawn);
    }
}
