/*
 * When the host starts with no extra mods, it counts 24 tab entries and 24 loaded recipes, and no
 * mechanic item id may appear among either.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// Without Create: the four mechanic pieces stay out of the tab and their recipes do not load.
class LoadingWithoutCreateTest {
    @TempDir
    static Path dir;

    @Test
    void creativeTabAndRecipesLeaveOutMechanicPieces() {
        Launcher host = Launcher.start(dir, false);
        var entries = host.creativeTabs.get(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList();
        // 24 is the 28 items minus the four mechanic pieces.
        assertEquals(24, entries.size());
        CwaItems.MECHANIC_ITEMS.forEach(item -> assertFalse(entries.contains(item.get())));
        // The recipe count must match the tab count, so recipes for the mechanic pieces are
        // dropped rather than just hidden.
        assertEquals(24, CraftingHelper.loadedRecipes().size());
        CwaItems.MECHANIC_ITEMS.forEach(item -> assertFalse(CraftingHelper.loadedRecipes().contains(item.getId())));
    }
}
