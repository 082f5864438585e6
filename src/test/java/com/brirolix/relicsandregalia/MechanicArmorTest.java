/*
 * Starts a host with Create and checks the mechanic chestplate, leggings and full set on the
 * server. The chestplate adds 4 block reach only while certain Create items are in the off hand:
 * super glue counts and sand paper does not. The leggings slowly repair damaged Create items but
 * not others. The full set grants an effect at amplifier 1 and pulls nearby item entities into the
 * inventory.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Collections;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Launcher;

// The master mechanic set on the server, with Create loaded.
class MechanicArmorTest {
    @TempDir
    static Path dir;
    static Launcher host;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true, "create");
    }

    /**
     * Looks up an item by path in the create namespace of the item registry.
     */
    static Item create(String path) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("create", path));
    }

    @Test
    void chestplateReachNeedsCreateToolAndLeggingsRepairOnlyCreateItems() {
        var p = host.player;
        // Clears every armor slot first because the player is shared between tests.
        Collections.fill(p.m_150109_().f_35975_, ItemStack.f_41583_);
        p.m_150109_().f_35975_.set(2, new ItemStack(CwaItems.MECHANIC_CHESTPLATE.get()));
        p.m_150109_().f_35975_.set(1, new ItemStack(CwaItems.MECHANIC_LEGGINGS.get()));
        // A tick applies the armor before the baseline reach is read.
        host.tick();
        double plain = p.m_21133_(ForgeMod.BLOCK_REACH.get());
        p.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(create("super_glue")));
        host.tick();
        // Glue adds exactly 4 over the baseline, and swapping to sand paper brings it back to the
        // baseline.
        assertEquals(plain + 4, p.m_21133_(ForgeMod.BLOCK_REACH.get()));
        p.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(create("sand_paper")));
        host.tick();
        assertEquals(plain, p.m_21133_(ForgeMod.BLOCK_REACH.get()));

        ItemStack glue = new ItemStack(create("super_glue")), helm = new ItemStack(CwaItems.CHAMPION_HELMET.get());
        // Both stacks start at damage 5. After 200 ticks the glue is at 4 and the helmet still at
        // 5, so only the Create item is repaired, by one point over that span.
        glue.m_41721_(5);
        helm.m_41721_(5);
        p.m_150109_().f_35974_.set(5, glue);
        p.m_150109_().f_35974_.set(6, helm);
        host.tick(200);
        assertEquals(4, glue.m_41773_());
        assertEquals(5, helm.m_41773_());
        // Two pieces are not the full set, so the set's effect is absent.
        assertFalse(p.m_21023_(MobEffects.f_19598_));
    }

    @Test
    void fullSetGivesHasteAndPullsNearbyItems() {
        var p = host.player;
        p.m_150109_().f_35975_.set(0, new ItemStack(CwaItems.MECHANIC_BOOTS.get()));
        p.m_150109_().f_35975_.set(1, new ItemStack(CwaItems.MECHANIC_LEGGINGS.get()));
        p.m_150109_().f_35975_.set(2, new ItemStack(CwaItems.MECHANIC_CHESTPLATE.get()));
        p.m_150109_().f_35975_.set(3, new ItemStack(CwaItems.MECHANIC_HELMET.get()));
        // The near item is 2.5 blocks away on x only. The far one is also 2.5 away on z, about
        // 3.54 in all. Only the near one may be pulled.
        ItemEntity near = new ItemEntity(host.overworld, p.m_20185_() + 2.5, p.m_20186_(), p.m_20189_(), new ItemStack(Items.f_42526_));
        ItemEntity far = new ItemEntity(host.overworld, p.m_20185_() + 2.5, p.m_20186_(), p.m_20189_() + 2.5, new ItemStack(Items.f_42526_));
        host.overworld.m_7967_(near);
        host.overworld.m_7967_(far);
        host.tick(20);
        // Amplifier 1 is the effect's second level.
        assertEquals(1, p.m_21124_(MobEffects.f_19598_).m_19564_());
        assertTrue(near.m_213877_());
        assertFalse(far.m_213877_());
        // The pulled item must end up in the inventory list, not just leave the world.
        assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(Items.f_42526_)));
    }
}
