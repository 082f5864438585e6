/*
 * Exercises the tidehook ring, the wildheart brooch and the wildlife armor through one shared
 * client-side host. Its server config is written under the world folder before start and sets both
 * extra chances to 1.0, so no outcome depends on a roll. Tests equip relics through the shared
 * Curios handler and unequip them at the end, so the next test starts bare. reelIn and
 * creaturePasses each clear or take a snapshot of what came before, so their results count only
 * the call they make.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.LevelChunk;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// The tidehook ring, the wildheart brooch and the wildlife helmet and leggings through the mixins
// the agent applies, and the brooch's pull on animals; both extra chances set to 1.
class RelicMixinTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ICuriosItemHandler curios;

    @BeforeAll
    static void start() throws Exception {
        // The server config lives in the world's serverconfig folder, so it has to exist before
        // Launcher.start creates the server that reads it.
        Path file = Launcher.worldDir(dir).resolve("serverconfig/relicsandregalia-server.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "[tidehook]\nextraFishChance = 1.0\n[wildheart]\nextraSpawnChance = 1.0\n");
        host = Launcher.start(dir, true);
        curios = CuriosApi.getCuriosInventory(host.player).resolve().get();
    }

    /**
     * Clears item entities within 9 blocks of the player first, so the returned list holds only
     * what this one reel-in dropped; an empty list means nothing landed on the ground.
     */
    static List<Item> reelIn() {
        host.overworld.m_45976_(ItemEntity.class, host.player.m_20191_().m_82400_(9)).forEach(ItemEntity::m_146870_);
        FishingHook hook = new FishingHook(host.player, host.overworld);
        hook.setNibble(5);
        hook.m_37156_(ItemStack.f_41583_);
        return host.overworld.m_45976_(ItemEntity.class, host.player.m_20191_().m_82400_(9)).stream().map(e -> e.m_32055_().m_41720_()).toList();
    }

    @Test
    void tidehookRingRaisesLuckAddsAFishAndCatchesIntoInventoryDroppingOverflow() {
        // A fresh Item is registered under stick, so the loot entry and the assertions compare
        // against this exact instance.
        Item stick = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("stick"), new Item(new Item.Properties()));
        // Luck 0 rolls the stick only, luck 2 the ingot only.
        host.server.m_278653_().m_278676_(new ResourceLocation("gameplay/fishing"))
                .add(new ItemStack(stick), 1, -1).add(new ItemStack(Items.f_42418_), 0, 1);
        // The player's main inventory list, read again after each catch.
        var items = host.player.m_150109_().f_35974_;
        assertEquals(List.of(stick), reelIn());
        curios.equip(new ItemStack(CwaItems.TIDEHOOK_RING.get()));
        // Nearby orbs are removed first, so the count below covers only the catch made with the
        // ring.
        host.overworld.m_45976_(ExperienceOrb.class, host.player.m_20191_().m_82400_(9)).forEach(ExperienceOrb::m_146870_);
        // With the ring worn, the catch goes into the inventory and nothing drops.
        assertEquals(List.of(), reelIn());
        // The stored catch still earns its orbs: one for the ingot and one for the extra fish.
        assertEquals(2, host.overworld.m_45976_(ExperienceOrb.class, host.player.m_20191_().m_82400_(9)).size());
        assertTrue(items.get(0).m_150930_(Items.f_42418_));
        // The extra fish may be either of two items.
        assertTrue(items.get(1).m_150930_(Items.f_42526_) || items.get(1).m_150930_(Items.f_42527_));
        // Filling all 36 slots with full stacks leaves no room, so the whole catch drops: two
        // items, the ingot first.
        for (int i = 0; i < 36; i++) items.set(i, new ItemStack(stick, 64));
        var drops = reelIn();
        assertEquals(2, drops.size());
        assertEquals(Items.f_42418_, drops.get(0));
        curios.unequip(CwaItems.TIDEHOOK_RING.get());
    }

    @Test
    void animalsDoNotFleeWildlifeHelmOrBroochWearer() {
        var p = host.player;
        // An anonymous Animal placed 3 blocks from the player, inside the goal's range of 8, so
        // the bare player is something to flee from.
        Animal cow = new Animal(host.overworld) {};
        cow.m_6034_(p.m_20185_() + 3, p.m_20186_(), p.m_20189_());
        host.overworld.m_7967_(cow);
        var goal = new AvoidEntityGoal<>(cow, Player.class, 8, 1, 1);
        // Without wildlife gear the goal both starts and continues.
        assertTrue(goal.m_8036_());
        goal.m_8056_();
        assertTrue(goal.m_8045_());
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(CwaItems.WILDLIFE_HELMET.get()));
        // With the helmet on, neither check passes, so a flight already under way also stops.
        assertFalse(goal.m_8045_() || goal.m_8036_());
        p.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        // The helmet is taken off first, so only the brooch explains the result.
        curios.equip(new ItemStack(CwaItems.WILDHEART_BROOCH.get()));
        assertFalse(goal.m_8036_());
        curios.unequip(CwaItems.WILDHEART_BROOCH.get());
    }

    @Test
    void broochCallsFarAnimalsStopsNearOnesAndTurnsHostilesOnTheWearer() {
        var p = host.player;
        // far starts 6 blocks off and near 2; near is given a navigation target at (50, 64, 50),
        // and the hostile, 5 blocks off, is aimed at far through m_6710_.
        Animal far = new Animal(host.overworld) {}, near = new Animal(host.overworld) {};
        far.m_6034_(p.m_20185_() + 6, p.m_20186_(), p.m_20189_());
        near.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_() + 2);
        near.m_21573_().m_26519_(50, 64, 50, 1);
        EnderMan hostile = new EnderMan(host.overworld);
        hostile.m_6034_(p.m_20185_() - 5, p.m_20186_(), p.m_20189_());
        hostile.m_6710_(far);
        List.of(far, near, hostile).forEach(host.overworld::m_7967_);
        // Ten ticks without the brooch set the baseline: far has no path, near keeps its own, and
        // the hostile stays on far.
        host.tick(10);
        assertTrue(far.m_21573_().m_26571_());
        assertFalse(near.m_21573_().m_26571_());
        assertEquals(far, hostile.m_5448_());
        curios.equip(new ItemStack(CwaItems.WILDHEART_BROOCH.get()));
        // With the brooch, far is routed to the player's block, near's path is stopped, and the
        // hostile turns to the player.
        host.tick(10);
        assertEquals(p.m_20183_(), far.m_21573_().m_26567_());
        assertTrue(near.m_21573_().m_26571_());
        assertEquals(p, hostile.m_5448_());
        curios.unequip(CwaItems.WILDHEART_BROOCH.get());
        // Removed so that later tests in the shared world do not meet them.
        List.of(far, near, hostile).forEach(e -> e.m_146870_());
    }

    /**
     * Runs the spawner once for a new chunk at the player's position (block coordinates shifted
     * right by 4 give the chunk), with the given count of creatures already present. It returns
     * how many CREATURE passes that one call recorded.
     */
    static long creaturePasses(int creatures) {
        var counts = new Object2IntOpenHashMap<MobCategory>();
        counts.put(MobCategory.CREATURE, creatures);
        var chunk = new LevelChunk(host.overworld, new ChunkPos(host.player.m_20183_().m_123341_() >> 4, host.player.m_20183_().m_123343_() >> 4));
        // NaturalSpawner.spawnPasses keeps growing across calls, so only entries past this size
        // belong to this run.
        int before = NaturalSpawner.spawnPasses().size();
        NaturalSpawner.m_47029_(host.overworld, chunk, new NaturalSpawner.SpawnState(289, counts), true, false, true);
        var passes = NaturalSpawner.spawnPasses();
        return passes.subList(before, passes.size()).stream().filter(s -> s.category() == MobCategory.CREATURE).count();
    }

    @Test
    void broochAddsACreaturePassOnlyWhileTheCapHasRoom() {
        // With no creatures there is one pass bare and two with the brooch; at 9 creatures the cap
        // has no room and the extra pass is not added.
        assertEquals(1, creaturePasses(0));
        curios.equip(new ItemStack(CwaItems.WILDHEART_BROOCH.get()));
        assertEquals(2, creaturePasses(0));
        assertEquals(1, creaturePasses(9));
        curios.unequip(CwaItems.WILDHEART_BROOCH.get());
    }

    @Test
    void wildlifeLeggingsRaiseSneakingSpeed() {
        // Runs on the client's local player, whose input forwardImpulse is the value sneaking
        // scales.
        var local = Minecraft.m_91087_().f_91074_;
        local.input.up = true;
        local.m_20260_(true);
        host.tick();
        // 0.3 is the sneaking impulse without leggings; with the leggings it rises to 0.8.
        assertEquals(0.3F, local.input.forwardImpulse);
        local.m_8061_(EquipmentSlot.LEGS, new ItemStack(CwaItems.WILDLIFE_LEGGINGS.get()));
        host.tick();
        assertEquals(0.8F, local.input.forwardImpulse, 1e-6);
    }
}
