package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// Job 2 without Create: the four mechanic pieces stay out of the tab.
class LoadingWithoutCreateTest {
    @TempDir
    static Path dir;

    @Test
    void creativeTabLeavesOutMechanicPieces() {
        Launcher host = Launcher.start(dir, false);
        var entries = host.creativeTabs.get(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList();
        assertEquals(24, entries.size());
        CwaItems.MECHANIC_ITEMS.forEach(item -> assertFalse(entries.contains(item.get())));
    }
}
