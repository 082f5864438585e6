/*
 * Starts a host without Create and checks the pathfinder pieces through hurt events, the speed
 * attribute and the food level. wear always puts on the pathfinder boots, leggings and chestplate.
 * The helmet is either the pathfinder one, for the full set, or a champion helmet, so the piece
 * tests run without the set bonus.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// On the server: the pathfinder pieces and set.
class PathfinderArmorTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ServerPlayer player;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false);
        player = host.player;
    }

    static void wear(boolean all) {
        var armor = player.m_150109_().f_35975_;
        armor.set(0, new ItemStack(CwaItems.PATHFINDER_BOOTS.get()));
        armor.set(1, new ItemStack(CwaItems.PATHFINDER_LEGGINGS.get()));
        armor.set(2, new ItemStack(CwaItems.PATHFINDER_CHESTPLATE.get()));
        armor.set(3, all ? new ItemStack(CwaItems.PATHFINDER_HELMET.get()) : new ItemStack(CwaItems.CHAMPION_HELMET.get()));
    }

    /**
     * Posts a hurt event of 10 damage with the named type and returns the amount left after the
     * handlers have changed it.
     */
    static float hurt(String type) {
        var source = new DamageSource(host.overworld.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type))));
        LivingHurtEvent event = new LivingHurtEvent(player, source, 10);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    void coatAndBootsCutTheirDamageAndCutsMultiply() {
        wear(false);
        // Each of these five types is halved from 10 to 5, while generic damage stays at 10.
        for (String type : new String[] {"in_fire", "lava", "freeze", "in_wall", "fall"}) assertEquals(5, hurt(type), type);
        assertEquals(10, hurt("generic"));
        // The cuts from both pieces multiply, bringing fireball damage down to 4; the tolerance
        // absorbs float rounding.
        assertEquals(4, hurt("fireball"), 1e-4);
        // With the boots and chestplate removed, fall and fire damage return to the full 10, tying
        // each cut to one of those pieces.
        player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
        player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
        assertEquals(10, hurt("fall"));
        assertEquals(10, hurt("in_fire"));
    }

    @Test
    void leggingsAddSprintSpeedOnlyWhileSprinting() {
        wear(false);
        player.m_6858_(true);
        host.tick();
        // With m_6858_ set, the speed reads 0.12, 20 percent over the 0.1 it reads once cleared.
        // The tick in between applies each change.
        assertEquals(0.12, player.m_21133_(Attributes.f_22279_), 1e-6);
        player.m_6858_(false);
        host.tick();
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-6);
    }

    @Test
    void fullSetGivesBackEveryOtherLostFoodPoint() {
        FoodData food = player.m_36324_();
        int[] lost = new int[2];
        // Each pass resets the food level to 20 and runs four rounds of m_38717_ with 0 and
        // m_150378_ with 4.5. Without the set it loses 4 points, and with the full set it loses 2,
        // so every other point comes back.
        for (int set = 0; set < 2; set++) {
            wear(set == 1);
            food.m_38705_(20);
            for (int i = 0; i < 4; i++) {
                food.m_38717_(0);
                food.m_150378_(4.5F);
                host.tick();
            }
            lost[set] = 20 - food.m_38702_();
        }
        assertArrayEquals(new int[] {4, 2}, lost);
    }
}
