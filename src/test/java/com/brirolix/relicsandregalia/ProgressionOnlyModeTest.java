/*
 * Boots one host from a common config set to PROGRESSION_ONLY with rareLootChance 1.0. It then
 * checks that CraftingHelper loaded no recipes, and that one roll of the chests/simple_dungeon
 * table, with only the overworld as loot context, gives an empty list.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.crafting.CraftingHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// PROGRESSION_ONLY: neither recipes nor rare loot, even at chance 1.
class ProgressionOnlyModeTest {
    @TempDir
    static Path dir;

    @Test
    void noRecipesAndNoRareLoot() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Written before Launcher.start so the host reads it on boot; with the chance at 1.0, an
        // empty roll cannot be put down to luck.
        Files.writeString(dir.resolve("config/relicsandregalia-common.toml"), "acquisitionMode = \"PROGRESSION_ONLY\"\nrareLootChance = 1.0\n");
        Launcher host = Launcher.start(dir, false, "create");
        assertEquals(Set.of(), CraftingHelper.loadedRecipes());
        assertEquals(List.of(), host.server.m_278653_().m_278676_(new ResourceLocation("chests/simple_dungeon"))
                .m_287195_(new LootParams.Builder(host.overworld).build()));
    }
}
