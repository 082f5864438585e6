/*
 * Checks the wildlife armor on one server-only host, mostly by posting the Forge events the game
 * would post and reading what listeners changed. wear sets all four armor slots at once, hurt and
 * airUsed each post one event and return the resulting number, and pet spawns a tame animal at a
 * chosen distance along x. Effects that run on ticks, such as the grass trail, the pet aura and
 * the breeding cooldown, are driven with host.tick.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingBreatheEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// The wildlife set on the server, through the events the game posts.
class WildlifeArmorTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ServerPlayer player;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false);
        player = host.player;
    }

    // Wildlife pieces in the given armor slots (0 boots .. 3 helmet), the others empty.
    static void wear(int... slots) {
        // A piece's index in this list is its armor slot, so wear(3) puts the helmet in slot 3.
        var set = List.of(CwaItems.WILDLIFE_BOOTS, CwaItems.WILDLIFE_LEGGINGS, CwaItems.WILDLIFE_CHESTPLATE, CwaItems.WILDLIFE_HELMET);
        // All four slots are emptied first, so pieces from an earlier call do not linger.
        for (int i = 0; i < 4; i++) player.m_150109_().f_35975_.set(i, ItemStack.f_41583_);
        for (int slot : slots) player.m_150109_().f_35975_.set(slot, new ItemStack(set.get(slot).get()));
    }

    static TamableAnimal pet(UUID owner, double distance) {
        TamableAnimal pet = new TamableAnimal(host.overworld) {};
        pet.m_21816_(owner);
        pet.m_6034_(player.m_20185_() + distance, player.m_20186_(), player.m_20189_());
        host.overworld.m_7967_(pet);
        return pet;
    }

    static DamageSource generic() {
        return new DamageSource(host.overworld.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))));
    }

    /**
     * Posts a hurt of 10 of the generic type and returns what listeners left of it.
     */
    static float hurt(LivingEntity entity) {
        LivingHurtEvent event = new LivingHurtEvent(entity, generic(), 10);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    static int airUsed() {
        // The event asks to use 1 air; the return is the amount left to use after listeners.
        LivingBreatheEvent event = new LivingBreatheEvent(player, false, 1, 0, false);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getConsumeAirAmount();
    }

    @Test
    void helmetUsesAirOnOneTickInThree() {
        wear(3);
        int used = 0;
        // Six ticks with one event each: with the helmet, air is used on two of them, one tick in
        // three.
        for (int i = 0; i < 6; i++) {
            host.tick();
            used += airUsed();
        }
        assertEquals(2, used);
        wear();
        // Without the helmet, every event uses its full 1.
        assertEquals(1, airUsed());
    }

    @Test
    void coatCutsDamageOnlyToOwnedPetsNearby() {
        wear(2);
        // A pet 3 blocks away takes 6 of 10, a 40% cut, even when someone other than the wearer
        // owns it; at 20 blocks, or with no owner, it takes the full 10.
        assertEquals(6, hurt(pet(UUID.randomUUID(), 3)), 1e-4);
        assertEquals(10, hurt(pet(UUID.randomUUID(), 20)));
        assertEquals(10, hurt(pet(null, 3)));
    }

    @Test
    void bootsStopTramplingAndLeaveAGrassTrailUntilToggledOff() {
        wear(0);
        BlockPos below = player.m_20183_().m_7495_();
        // post returns true because the trample is cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(host.overworld, below, Blocks.f_50093_.m_49966_(), 2, player)));
        host.overworld.m_7731_(below, Blocks.f_50493_.m_49966_(), 3);
        host.tick(5);
        // After 5 ticks the Blocks.f_50493_ under the player has turned into Blocks.f_50440_.
        assertTrue(host.overworld.m_8055_(below).m_60713_(Blocks.f_50440_));
        // Toggling grass_trail turns the trail off, so the same reset block stays as it is.
        CwaArmorEffects.toggle(player, "grass_trail");
        host.overworld.m_7731_(below, Blocks.f_50493_.m_49966_(), 3);
        host.tick(5);
        assertTrue(host.overworld.m_8055_(below).m_60713_(Blocks.f_50493_));
    }

    @Test
    void fullSetGivesAuraToOwnPetsAndWrathWhenOneDies() {
        wear(0, 1, 2, 3);
        TamableAnimal own = pet(player.m_20148_(), 3), other = pet(UUID.randomUUID(), 3);
        // 20 ticks let the aura reach the player's own pet but not the other pet at the same
        // range.
        host.tick(20);
        assertTrue(own.m_21023_(MobEffects.f_19605_));
        assertFalse(other.m_21023_(MobEffects.f_19605_));
        // The death of the player's own pet gives the player f_19600_, and m_6103_ then reads 10.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(own, generic()));
        assertTrue(player.m_21023_(MobEffects.f_19600_));
        assertEquals(10, player.m_6103_());
    }

    @Test
    void freeBreedingNeedsTheFullSetEmptyHandAndWorksTwicePerCooldown() {
        List<Boolean> inLove = new ArrayList<>();
        // Each run posts an interaction with a new Animal and records whether it ended up in love.
        Runnable breed = () -> {
            Animal animal = new Animal(host.overworld) {};
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, animal));
            inLove.add(animal.m_27593_());
        };
        wear(1, 2, 3);
        // A helmet in slot 0 makes four wildlife pieces without a full set in matching slots, and
        // breeding is refused.
        player.m_150109_().f_35975_.set(0, new ItemStack(CwaItems.WILDLIFE_HELMET.get()));
        breed.run();
        wear(0, 1, 2, 3);
        // A held item blocks free breeding too.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42526_));
        breed.run();
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // Three tries with an empty hand: the first two work and the third hits the cooldown.
        for (int i = 0; i < 3; i++) breed.run();
        // After 400 ticks, which is 20 seconds at 20 ticks a second, breeding works again.
        host.tick(400);
        breed.run();
        assertEquals(List.of(false, false, true, true, false, true), inLove);
        // The newest message to the player reports the cooldown in seconds.
        assertEquals("Keeper's Bond ready in 20s", player.messages().get(player.messages().size() - 1).getString());
    }
}
