/*
 * Starts a host without Create, registers iron and coal ore blocks under their ore tags, and
 * equips the deepstone monocle and the wayfinder's wristband. Breaking an ore sends one
 * OrePositions message listing other blocks of the same ore within a radius, capped at the
 * configured highlight count, and breaking one with no match sends nothing. The wristband test
 * moves the player one block every 20 ticks and reads the particles the level records to check
 * trail spacing and fading.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.theillusivec4.curios.api.CuriosApi;

import standin.host.Launcher;

// On the server: the deepstone monocle's ore echo and the wayfinder's trail.
class OreEchoAndTrailTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ServerLevel level;
    static Block iron, coal;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false);
        level = host.overworld;
        iron = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("iron_ore"), new Block(Properties.m_284310_()));
        coal = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("coal_ore"), new Block(Properties.m_284310_()));
        BlockTags.f_144258_.add(iron);
        BlockTags.f_144262_.add(coal);
        var curios = CuriosApi.getCuriosInventory(host.player).resolve().get();
        curios.equip(new ItemStack(CwaItems.DEEPSTONE_MONOCLE.get()));
        curios.equip(new ItemStack(CwaItems.WAYFINDERS_WRISTBAND.get()));
    }

    /**
     * Returns only the messages sent during this break. It notes the sent list's size before
     * posting the event and slices from that point.
     */
    static List<Object> mine(BlockPos pos) {
        List<Object> before = List.copyOf(ForgeNetwork.CHANNEL.sent());
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), host.player));
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        return ForgeNetwork.CHANNEL.sent().subList(before.size(), ForgeNetwork.CHANNEL.sent().size());
    }

    @Test
    void deepstoneSendsSameOrePositionsWithinTheRadiusUpToTheLimit() {
        BlockPos origin = new BlockPos(0, 10, 0);
        // Iron 8 blocks away on x is found. Iron 9 away on x is not, and neither is iron at
        // (5,5,5), about 8.66 away, so the reach covers 8 but not 8.66. The adjacent coal is
        // another ore, and the mined block itself is left out.
        for (BlockPos pos : List.of(origin, origin.m_7918_(8, 0, 0), origin.m_7918_(5, 5, 5), origin.m_7918_(9, 0, 0))) {
            level.m_7731_(pos, iron.m_49966_(), 3);
        }
        level.m_7731_(origin.m_7918_(1, 0, 0), coal.m_49966_(), 3);
        assertEquals(List.of(new RelicNetwork.OrePositions(List.of(origin.m_7918_(8, 0, 0)))), mine(origin));

        // Restoring the origin and stacking seven irons above it, plus the one at 8 on x, gives
        // eight candidates; the result size must equal the configured limit, and every listed
        // position must hold iron.
        level.m_7731_(origin, iron.m_49966_(), 3);
        for (int y = 1; y < 8; y++) level.m_7731_(origin.m_6630_(y), iron.m_49966_(), 3);
        List<BlockPos> found = ((RelicNetwork.OrePositions) mine(origin).get(0)).positions();
        assertEquals(RrPowerConfig.ticks("deepstone.maxHighlights"), found.size());
        found.forEach(pos -> assertTrue(level.m_8055_(pos).m_60713_(iron)));

        assertEquals(List.of(), mine(origin.m_7918_(1, 0, 0)), "no other coal: nothing sent");
    }

    @Test
    void wayfinderMarksEverySpacingAndItsParticlesGrowRarerUntilGone() {
        // A source built from 7 keeps the particle counts repeatable.
        level.f_46441_ = RandomSource.m_216335_(7);
        var sent = level.sentParticles();
        // The player stands for 20 ticks at each of three spots one block apart along x.
        host.player.m_6034_(100.5, 64, 0.5);
        host.tick(20);
        host.player.m_6034_(101.5, 64, 0.5);
        host.tick(20);
        host.player.m_6034_(102.5, 64, 0.5);
        host.tick(20);
        sent.clear();
        host.tick(20);
        // Only 100.5 and 102.5 get particles, so marks lie two blocks apart and the middle spot is
        // skipped.
        assertEquals(Set.of(100.5, 102.5), sent.stream().map(p -> p.x()).collect(Collectors.toSet()));

        sent.clear();
        // Particles are counted over the first half of the lifetime and then the second half; the
        // older half must send fewer than half as many.
        host.tick(RrPowerConfig.ticks("wayfinder.trailLifetimeTicks") / 2);
        int young = sent.size();
        sent.clear();
        host.tick(RrPowerConfig.ticks("wayfinder.trailLifetimeTicks") / 2);
        assertTrue(sent.size() < young / 2, sent.size() + " old against " + young + " young");
        sent.clear();
        // Once the lifetime is over, 100 more ticks send no particles at all.
        host.tick(100);
        assertEquals(List.of(), sent);
    }
}
