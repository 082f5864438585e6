/*
 * Starts a host with Create and checks what loading the mod puts in place. That covers 28 items, a
 * loot modifier serializer and a recipe condition, four network messages on fixed ids, two config
 * types, ten event subscribers and the Create goggles hook. It then checks that the creative tab
 * lists every item in order and that all other tabs stay empty.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.content.equipment.goggles.GogglesItem;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// Loading the mod and filling the creative tab, with Create in the mods folder.
class LoadingTest {
    @TempDir
    static Path dir;
    static Launcher host;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true, "create");
    }

    @Test
    void modRegistersItsPartsAndListens() {
        assertEquals(28, CwaItems.ALL_ITEMS.size());
        for (var item : CwaItems.ALL_ITEMS) {
            // Each registry object must resolve to the same instance the item registry returns for
            // its id.
            assertEquals(item.get(), BuiltInRegistries.f_257033_.m_7745_(item.getId()));
        }
        assertTrue(RegistryManager.ACTIVE.getRegistry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .containsKey(new ResourceLocation("relicsandregalia", "rare_gear")));
        assertTrue(CraftingHelper.conditionTypes().contains(new ResourceLocation("relicsandregalia", "recipes_enabled")));
        // The id-to-class map must match exactly, so a reordered, missing or extra message fails.
        assertEquals(Map.of(0, RelicNetwork.SecondJump.class, 1, RelicNetwork.OrePositions.class,
                2, CwaArmorNetwork.Action.class, 3, CwaArmorNetwork.Target.class), ForgeNetwork.CHANNEL.messages());
        assertEquals(List.of(ModConfig.Type.COMMON, ModConfig.Type.SERVER),
                ModLoadingContext.get().getConfigs().stream().map(ModConfig::getType).toList());
        // This is an exact count, so adding or removing a listener means changing this number.
        assertEquals(10, host.subscribers.size());
        // Create is loaded, so its goggles hook is in: the mechanic goggles count as goggles.
        host.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(CwaItems.MECHANIC_HELMET.get()));
        assertTrue(GogglesItem.isWearingGoggles(host.player));
    }

    @Test
    void creativeTabHoldsEveryItemInOrder() {
        // The tab's order must equal ALL_ITEMS order item for item.
        assertEquals(CwaItems.ALL_ITEMS.stream().map(item -> item.get()).toList(),
                host.creativeTabs.get(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList());
        // Every other tab must be empty, so items go into one tab only.
        host.creativeTabs.forEach((tab, entries) -> assertTrue(tab == CreativeModeTabs.f_256797_ || entries.isEmpty()));
    }
}
