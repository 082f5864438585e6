/*
 * Checks the server's answers to armor Action commands. Each command may post one chat message,
 * which send() reads, and the server replies with a Target that target() takes from the end of the
 * sent log. start() fixes one desert cell and the bed position that the Targets report, and the
 * @BeforeEach puts on the full pathfinder set.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Launcher;

// Armor commands from the client and the Target the server answers with.
class ArmorCommandsTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static BlockPos desert;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true);
        // The search samples every 128 blocks, so the desert cell lies on that grid around the player.
        desert = host.player.m_20183_().m_7918_(128, 0, -256);
        host.overworld.setBiome(desert, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("desert")));
        // Targets report this bed point, so a sync answers with label Bed at 10, -20.
        host.player.m_9158_(Level.f_46428_, new BlockPos(10, 64, -20), 0, true, false);
    }

    @BeforeEach
    void pathfinderSetAndCooldownPast() {
        // Advances 200 ticks, past any biome-search cooldown an earlier test charged.
        host.overworld.setGameTime(host.overworld.m_46467_() + 200);
        var armor = host.player.m_150109_().f_35975_;
        armor.set(0, new ItemStack(CwaItems.PATHFINDER_BOOTS.get()));
        armor.set(1, new ItemStack(CwaItems.PATHFINDER_LEGGINGS.get()));
        armor.set(2, new ItemStack(CwaItems.PATHFINDER_CHESTPLATE.get()));
        armor.set(3, new ItemStack(CwaItems.PATHFINDER_HELMET.get()));
    }

    static String send(String command) {
        var messages = host.player.messages();
        int before = messages.size();
        ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action(command));
        // Returns the first chat line the command added, or null when it posted none.
        return messages.size() == before ? null : messages.get(before).getString();
    }

    static CwaArmorNetwork.Target target() {
        var sent = ForgeNetwork.CHANNEL.sent();
        return (CwaArmorNetwork.Target) sent.get(sent.size() - 1);
    }

    static long targets() {
        // Counts every Target in the sent log, so the periodic sync shows as a rise of one.
        return ForgeNetwork.CHANNEL.sent().stream().filter(m -> m instanceof CwaArmorNetwork.Target).count();
    }

    @Test
    void commandsAnswerWithTargetAndSyncEvery100Ticks() {
        send("sync");
        assertEquals(new CwaArmorNetwork.Target("Bed", "minecraft:overworld", 10, -20, true, true, true, true, true, -1), target());
        assertEquals("Located minecraft:desert near " + desert.m_123341_() + ", " + desert.m_123343_(), send("biome:desert"));
        assertEquals(new CwaArmorNetwork.Target("minecraft:desert", "minecraft:overworld", desert.m_123341_(), desert.m_123343_(), true, true, true, true, true, -1), target());
        send("bed");
        assertEquals("Bed", target().label());
        long before = targets();
        // A hundred ticks with no command must add exactly one Target.
        host.tick(100);
        assertEquals(before + 1, targets());
    }

    @Test
    void biomeSearchNeedsFullSetChargesCooldownAndUnknownBiomeIsFree() {
        // Without the boots the set is incomplete and the search posts nothing. An unknown biome
        // name also posts nothing and charges no cooldown, since the jungle search still runs. The
        // failed jungle search does charge it: at 20 ticks a second it shows 10s left, and 1s
        // after 181 more ticks.
        host.player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
        assertNull(send("biome:desert"));
        pathfinderSetAndCooldownPast();
        assertNull(send("biome:nowhere"));
        assertEquals("No minecraft:jungle found within 4096 blocks.", send("biome:jungle"));
        assertEquals("Biome search ready in 10s", send("biome:desert"));
        host.overworld.setGameTime(host.overworld.m_46467_() + 181);
        assertEquals("Biome search ready in 1s", send("biome:desert"));
    }

    @Test
    void toggleFlipsOnlyWithMatchingPieceWorn() {
        // Gaze safety flips only with the champion helmet worn, and an unknown toggle name posts
        // nothing; each flip reports its state in chat and in the next Target.
        assertNull(send("toggle:gaze_safety"));
        assertNull(send("toggle:nothing"));
        host.player.m_150109_().f_35975_.set(3, new ItemStack(CwaItems.CHAMPION_HELMET.get()));
        assertEquals("gaze safety: OFF", send("toggle:gaze_safety"));
        assertFalse(target().gazeSafety());
        assertEquals("gaze safety: ON", send("toggle:gaze_safety"));
        assertTrue(target().gazeSafety());
    }
}
