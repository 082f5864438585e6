/*
 * Exercises the champion set's server hooks by posting Forge events straight to
 * MinecraftForge.EVENT_BUS and checking the outcome: death events for Last Stand, hurt events for
 * the damage changes, and the enderman anger event for the helmet. The @BeforeEach moves the game
 * time 12000 ticks forward, so an earlier test's Last Stand cooldown has run out, then puts on all
 * four champion pieces.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Launcher;

// The champion set on the server.
class ChampionArmorTest {
    @TempDir
    static Path dir;
    static Launcher host;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true);
    }

    @BeforeEach
    void fullSetAndCooldownPast() {
        host.overworld.setGameTime(host.overworld.m_46467_() + 12000);
        var armor = host.player.m_150109_().f_35975_;
        armor.set(0, new ItemStack(CwaItems.CHAMPION_BOOTS.get()));
        armor.set(1, new ItemStack(CwaItems.CHAMPION_LEGGINGS.get()));
        armor.set(2, new ItemStack(CwaItems.CHAMPION_CHESTPLATE.get()));
        armor.set(3, new ItemStack(CwaItems.CHAMPION_HELMET.get()));
    }

    static DamageSource source(String type, Entity by) {
        // Builds a DamageSource from the registered damage type with the given id; by is the
        // causing entity and may be null.
        return new DamageSource(RegistryAccess.host().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type))), by);
    }

    static boolean dies(DamageSource source) {
        host.player.m_21153_(0);
        // post returns true when a listener cancelled the event, so dies() is true only when the
        // death went through.
        return !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(host.player, source));
    }

    @Test
    void lastStandHealsAndRescuesFromFireOncePerCooldown() {
        var p = host.player;
        p.m_7311_(100);
        // The first lava death is cancelled, and the asserts after it check the heal, the effects
        // and the fire. The fall death right after goes through because the cooldown is running;
        // 12000 ticks later it still goes through because the boots are gone.
        assertFalse(dies(source("lava", null)));
        assertEquals(p.m_21233_(), p.m_21223_());
        assertEquals(1, p.m_21124_(MobEffects.f_19606_).m_19564_());
        assertTrue(p.m_21023_(MobEffects.f_19607_) && !p.m_6060_());
        assertEquals("Last Stand saved you!", p.messages().get(p.messages().size() - 1).getString());
        assertTrue(dies(source("fall", null)));
        host.overworld.setGameTime(host.overworld.m_46467_() + 12000);
        host.player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
        assertTrue(dies(source("fall", null)));
    }

    @Test
    void voidRescueGoesToLastSafeSpotElseSpawn() {
        var p = host.player;
        host.overworld.m_7731_(new BlockPos(30, 69, 30), Blocks.f_50493_.m_49966_(), 3);
        p.m_6034_(30.5, 70, 30.5);
        p.m_6853_(true);
        // Twenty ticks on the block placed at y 69 let the mod record a last safe spot, and the
        // out-of-world death then ends with the player at block 30, 71, 30.
        host.tick(20);
        p.m_6034_(30.5, -80, 30.5);
        assertFalse(dies(source("out_of_world", null)));
        assertEquals(new BlockPos(30, 71, 30), p.m_20183_());
        // Pointing the stored spot's dimension at the nether makes the second rescue, with the
        // cooldown passed again, skip it and land on the overworld position that the last assert
        // reads.
        p.getPersistentData().m_128469_("rr_armor_last_safe").m_128359_("dimension", "minecraft:the_nether");
        p.m_6034_(30.5, -80, 30.5);
        host.overworld.setGameTime(host.overworld.m_46467_() + 12000);
        assertFalse(dies(source("out_of_world", null)));
        assertEquals(host.overworld.m_220360_().m_7494_(), p.m_20183_());
    }

    @Test
    void damageBonusOnHostilesAndHelmetCutsProjectilesAndGaze() {
        var p = host.player;
        EnderMan enderman = new EnderMan(host.overworld);
        LivingHurtEvent hit = new LivingHurtEvent(enderman, source("player_attack", p), 10);
        MinecraftForge.EVENT_BUS.post(hit);
        // A 10-point player attack on an enderman becomes 12, an arrow from it at the player drops
        // from 10 to 8, fall damage stays 10, and the anger event is cancelled. With the helmet
        // removed, the attack stays 10 and the anger event goes through.
        assertEquals(12, hit.getAmount(), 1e-4);
        LivingHurtEvent arrow = new LivingHurtEvent(p, source("arrow", enderman), 10);
        LivingHurtEvent fall = new LivingHurtEvent(p, source("fall", null), 10);
        MinecraftForge.EVENT_BUS.post(arrow);
        MinecraftForge.EVENT_BUS.post(fall);
        assertEquals(8, arrow.getAmount(), 1e-4);
        assertEquals(10, fall.getAmount());
        assertTrue(MinecraftForge.EVENT_BUS.post(new EnderManAngerEvent(enderman, p)));
        p.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
        hit = new LivingHurtEvent(enderman, source("player_attack", p), 10);
        MinecraftForge.EVENT_BUS.post(hit);
        assertEquals(10, hit.getAmount());
        assertFalse(MinecraftForge.EVENT_BUS.post(new EnderManAngerEvent(enderman, p)));
    }
}
