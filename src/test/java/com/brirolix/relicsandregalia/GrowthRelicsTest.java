/*
 * Registers minimal wheat, seed, log and sapling entries in a host without Create, equips the
 * harvestbound bracelet and greenroot charm as curios, and checks their growth and replanting.
 * Growth is checked on ticks that are multiples of 10, which toGrowthTick advances to. A harvest
 * is simulated by posting the block break event and then clearing the block, as breakBlock does,
 * and the relic's delayed replanting runs on later ticks. All tests share one level and one player
 * inventory, so each uses its own positions and inventory slots.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.theillusivec4.curios.api.CuriosApi;

import standin.host.Launcher;

// The harvestbound bracelet and the greenroot charm.
class GrowthRelicsTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ServerLevel level;
    static CropBlock wheat;
    static Item seeds, oakSapling;
    static Block oakLog, mangroveLog, sapling;

    /**
     * Registers a value under a plain id and returns it with its own type, so fields keep the
     * concrete block or item.
     */
    static <T> T reg(Registry<? super T> registry, String id, T value) {
        return Registry.m_122965_(registry, new ResourceLocation(id), value);
    }

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false);
        level = host.overworld;
        // Wheat is registered first because the seeds item has to point at it.
        wheat = reg(BuiltInRegistries.f_256975_, "wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60977_()));
        seeds = reg(BuiltInRegistries.f_257033_, "wheat_seeds", new BlockItem(wheat, new Item.Properties()));
        oakLog = reg(BuiltInRegistries.f_256975_, "oak_log", new Block(Properties.m_284310_()));
        mangroveLog = reg(BuiltInRegistries.f_256975_, "mangrove_log", new Block(Properties.m_284310_()));
        // Both logs get the same tag, so the mangrove test can go through the same felling path as
        // the oak one.
        BlockTags.f_13106_.add(oakLog, mangroveLog);
        // The grower's log is the oak log, which the growth test later finds four blocks above the
        // sapling.
        sapling = reg(BuiltInRegistries.f_256975_, "oak_sapling", new SaplingBlock(new AbstractTreeGrower() {
            @Override
            protected Block log() {
                return oakLog;
            }
        }, Properties.m_284310_().m_60910_().m_60977_()));
        oakSapling = reg(BuiltInRegistries.f_257033_, "oak_sapling", new BlockItem(sapling, new Item.Properties()));
        var curios = CuriosApi.getCuriosInventory(host.player).resolve().get();
        curios.equip(new ItemStack(CwaItems.HARVESTBOUND_BRACELET.get()));
        curios.equip(new ItemStack(CwaItems.GREENROOT_CHARM.get()));
        host.player.m_6858_(true);
    }

    /**
     * Sets the ground block first so the block placed at pos has something to stand on.
     */
    static void place(BlockPos pos, Block ground, Block block) {
        level.m_7731_(pos.m_7495_(), ground.m_49966_(), 3);
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    /**
     * The event is posted before the block is cleared, so handlers still see the broken block's
     * state and the player who broke it.
     */
    static void breakBlock(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), host.player));
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Ticks to the next multiple of 10. At count 37 it ticks 3, and at 40 it ticks a full 10,
     * because 10 minus 0 is 10.
     */
    static void toGrowthTick() {
        host.tick(10 - (int) (level.m_46467_() % 10));
    }

    @Test
    void harvestboundGrowsCropsAndReplantsARipeOneAfter20TicksSeedFromDropsFirst() {
        BlockPos crop = new BlockPos(3, 64, 0);
        place(crop, Blocks.f_50093_, wheat);
        toGrowthTick();
        // One growth tick raises the crop's m_52305_ value to 1.
        assertEquals(1, wheat.m_52305_(level.m_8055_(crop)));

        // Five seeds in slot 0 show whether a replant took one from the inventory.
        host.player.m_150109_().f_35974_.set(0, new ItemStack(seeds, 5));
        // A crop built with 6 is not the ripe 7 used below, so breaking it must leave the spot
        // empty.
        level.m_7731_(crop, wheat.m_52289_(6), 3);
        breakBlock(crop);
        host.tick(20);
        assertTrue(level.m_8055_(crop).m_60795_(), "an unripe crop is not replanted");

        level.m_7731_(crop, wheat.m_52289_(7), 3);
        breakBlock(crop);
        // A seed item entity at the crop's block centre is used before the inventory, so slot 0
        // keeps its five seeds.
        ItemEntity drop = new ItemEntity(level, 3.5, 64, 0.5, new ItemStack(seeds));
        level.m_7967_(drop);
        // The spot is still empty after 19 ticks and planted on the 20th, which pins the delay at
        // exactly 20.
        host.tick(19);
        assertTrue(level.m_8055_(crop).m_60795_());
        host.tick();
        assertTrue(level.m_8055_(crop).m_60713_(wheat));
        assertTrue(drop.m_213877_());
        assertEquals(5, host.player.m_150109_().f_35974_.get(0).m_41613_());

        // With no seed drop nearby the replant draws from the inventory, and slot 0 falls from
        // five seeds to four.
        level.m_7731_(crop, wheat.m_52289_(7), 3);
        breakBlock(crop);
        host.tick(20);
        assertTrue(level.m_8055_(crop).m_60713_(wheat));
        assertEquals(4, host.player.m_150109_().f_35974_.get(0).m_41613_());
    }

    @Test
    void greenrootGrowsSaplingsAndReplantsAFelledTrunkOnceItIsGone() {
        BlockPos young = new BlockPos(-3, 64, 0);
        place(young, Blocks.f_50493_, sapling);
        toGrowthTick();
        assertEquals(1, level.m_8055_(young).m_61143_(SaplingBlock.STAGE));
        // The second growth tick grows the whole tree, and its log appears four blocks up.
        toGrowthTick();
        assertTrue(level.m_8055_(young.m_6630_(4)).m_60713_(oakLog), "the sapling grew its tree");

        // Slot 1 holds two oak saplings. Slot 2 holds the block that the mangrove trunk is
        // replanted with.
        host.player.m_150109_().f_35974_.set(1, new ItemStack(oakSapling, 2));
        host.player.m_150109_().f_35974_.set(2, new ItemStack(Blocks.f_220831_));
        BlockPos trunk = new BlockPos(0, 64, 6);
        place(trunk, Blocks.f_50493_, oakLog);
        // The trunk is five logs tall, so breaking the bottom one leaves four standing above it.
        for (int y = 1; y < 5; y++) level.m_7731_(trunk.m_6630_(y), oakLog.m_49966_(), 3);
        breakBlock(trunk);
        // Forty ticks with logs still above plant nothing; the charm waits while the trunk stands.
        host.tick(40);
        assertTrue(level.m_8055_(trunk).m_60795_(), "waits while the trunk stands");
        // Once the upper logs are broken, one tick is enough to replant, and it uses one of the
        // two saplings.
        for (int y = 1; y < 5; y++) breakBlock(trunk.m_6630_(y));
        host.tick();
        assertTrue(level.m_8055_(trunk).m_60713_(sapling));
        assertEquals(1, host.player.m_150109_().f_35974_.get(1).m_41613_());

        // A lone mangrove log is replanted on the next tick with the block from slot 2 instead of
        // an oak sapling.
        BlockPos mangrove = new BlockPos(0, 64, 10);
        place(mangrove, Blocks.f_50493_, mangroveLog);
        breakBlock(mangrove);
        host.tick();
        assertTrue(level.m_8055_(mangrove).m_60713_(Blocks.f_220831_));
    }

    @Test
    void greenrootGivesUpWhenTheTrunkStillStandsAfterTheWait() {
        // The single sapling in slot 3 must still be there at the end, which proves nothing was
        // planted.
        host.player.m_150109_().f_35974_.set(3, new ItemStack(oakSapling));
        BlockPos trunk = new BlockPos(0, 64, -6);
        place(trunk, Blocks.f_50493_, oakLog);
        // Six logs above keep the trunk standing through the whole configured wait.
        for (int y = 1; y < 7; y++) level.m_7731_(trunk.m_6630_(y), oakLog.m_49966_(), 3);
        breakBlock(trunk);
        host.tick(RrPowerConfig.ticks("greenroot.replantWaitTicks"));
        // The logs are cleared only after the wait, and two more ticks show the charm has already
        // given up rather than planting late.
        for (int y = 1; y < 7; y++) level.m_7731_(trunk.m_6630_(y), Blocks.f_50016_.m_49966_(), 3);
        host.tick(2);
        assertTrue(level.m_8055_(trunk).m_60795_());
        assertEquals(1, host.player.m_150109_().f_35974_.get(3).m_41613_());
    }
}
