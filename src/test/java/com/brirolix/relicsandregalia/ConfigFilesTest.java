/*
 * Writes a common config and a per-world server config before the host starts, then checks what
 * RrPowerConfig and RrConfig return. The server file holds in-range values, out-of-range ones and
 * a value of the wrong type, so one start covers reading, clamping and falling back.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// The common and server config files as the host loads them.
class ConfigFilesTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static double descentBeforeWorld;

    static void write(Path file, String toml) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, toml);
    }

    @BeforeAll
    static void start() throws IOException {
        // Both files are written before Launcher.start so the start finds them.
        write(dir.resolve("config/relicsandregalia-common.toml"), "acquisitionMode = \"LOOT_ONLY\"\nrareLootChance = 0.5\n");
        write(Launcher.worldDir(dir).resolve("serverconfig/relicsandregalia-server.toml"), """
                [enabled]
                frostwake_anklets = false
                [cloudcatcher]
                descentSpeed = 0.3
                [springheel]
                jumpVelocity = 7.5
                [deepstone]
                radius = 12
                maxHighlights = 99
                highlightTicks = "long"
                """);
        // Read before the world starts, so it gets the default 0.15, not the 0.3 in the file.
        descentBeforeWorld = RrPowerConfig.number("cloudcatcher.descentSpeed");
        host = Launcher.start(dir, false);
    }

    @Test
    void serverFileSetsPowerFlagsAndTunables() {
        assertFalse(RrPowerConfig.enabled("frostwake_anklets"));
        assertTrue(RrPowerConfig.enabled("cloudcatcher_cape"));
        assertEquals(0.3, RrPowerConfig.number("cloudcatcher.descentSpeed"));
        assertEquals(12, RrPowerConfig.ticks("deepstone.radius"));
    }

    @Test
    void powerConfigReadsDefaultsBeforeWorldClampsRangeAndRejectsUnknownKeys() {
        assertEquals(0.15, descentBeforeWorld);
        // 99 is clamped to 32, 7.5 to 1.0, and the text "long" falls back to 100; a key with no
        // matching entry throws IllegalArgumentException.
        assertEquals(32, RrPowerConfig.ticks("deepstone.maxHighlights"));
        assertEquals(1.0, RrPowerConfig.number("springheel.jumpVelocity"));
        assertEquals(100, RrPowerConfig.ticks("deepstone.highlightTicks"));
        assertThrows(IllegalArgumentException.class, () -> RrPowerConfig.flag("enabled.no_such_relic"));
    }

    @Test
    void commonFileSetsLootChanceAndModeFixedAtFirstRead() throws IOException {
        assertFalse(RrConfig.recipesEnabled());
        assertTrue(RrConfig.lootEnabled());
        assertEquals(0.5, RrConfig.rareLootChance());
        // Rewrites the loaded common file and reloads it from its folder. The loot chance moves to
        // 0.75, but the mode stays LOOT_ONLY, so recipes stay off and loot stays on.
        ModConfig common = host.configFiles.keySet().stream().filter(c -> c.getType() == ModConfig.Type.COMMON).findFirst().orElseThrow();
        Path file = host.configFiles.get(common);
        write(file, "acquisitionMode = \"CRAFT_ONLY\"\nrareLootChance = 0.75\n");
        common.load(file.getParent());
        assertEquals(0.75, RrConfig.rareLootChance());
        assertFalse(RrConfig.recipesEnabled());
        assertTrue(RrConfig.lootEnabled());
    }
}
