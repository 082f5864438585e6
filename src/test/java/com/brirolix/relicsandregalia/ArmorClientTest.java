/*
 * Drives the client with a host started with "create". Each test equips armor on both players,
 * opens the armor menu through its key binding, and checks the texts the screen or HUD draw and
 * the messages left on ForgeNetwork.CHANNEL. All helpers share the static host and mc set once in
 * start(), and each test equips its own pieces first because armor stays on the players between
 * tests.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirolix.relicsandregalia.client.ChampionHelmetLayer;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;

// On the client: armor models, the armor menu and the heading HUD.
class ArmorClientTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static Minecraft mc;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true, "create");
        mc = Minecraft.m_91087_();
    }

    // Both sides' players wear the pieces, boots first.
    @SafeVarargs
    static void wear(RegistryObject<Item>... pieces) {
        // Indexes 0 to 3 run boots, leggings, chestplate, helmet. A missing or null entry clears
        // that slot with ItemStack.f_41583_, so wear() with no arguments strips all four.
        for (Player p : List.<Player>of(host.player, mc.f_91074_))
            for (int i = 0; i < 4; i++) p.m_150109_().f_35975_.set(i, i < pieces.length && pieces[i] != null ? new ItemStack(pieces[i].get()) : ItemStack.f_41583_);
    }

    // Closes any screen, presses K, and ticks so the mod opens the menu.
    static void openMenu() {
        mc.m_91152_(null);
        // If no mapping has this name, findFirst().get() throws NoSuchElementException and the
        // test fails here.
        mc.f_91066_.keyMappings.stream().filter(k -> k.m_90860_().equals("key.relicsandregalia.armor_menu")).findFirst().get().press();
        host.tick();
    }

    static List<String> drawn() {
        GuiGraphics g = new GuiGraphics(mc, null);
        // The mouse at -1, -1 is off every widget. toHexString drops leading zeros, so a color
        // with no alpha byte such as 0xFFFFFF prints ffffff, while 0xFFFFFFFF prints ffffffff.
        mc.f_91080_.m_88315_(g, -1, -1, 0);
        return g.texts().stream().map(t -> t.text() + "#" + Integer.toHexString(t.color())).toList();
    }

    static List<AbstractWidget> shown() {
        return mc.f_91080_.m_6702_().stream().filter(w -> w.f_93624_).toList();
    }

    static void click(AbstractWidget w) {
        mc.f_91080_.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0);
    }

    static void serverSends(boolean grassTrail, int lastStand) {
        // Sends the client a Target as the server would, with empty label and dimension and the
        // other flags true; only grass trail and the Last Stand value vary.
        ForgeNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> host.player),
                new CwaArmorNetwork.Target("", "", 0, 0, false, grassTrail, true, true, true, lastStand));
    }

    /**
     * The original model comes from the champion helmet layer. Each armor item must hand a new
     * model for all four armor slots, with the right arm at x -5.0F as PlaceholderArmorLayer poses
     * it, and original for MAINHAND; the 16 distinct models are four sets times four slots.
     */
    @Test
    void eachArmorItemHandsItsSetsBakedModelForArmorSlotsOnly() {
        HumanoidModel<?> original = new HumanoidModel<>(ChampionHelmetLayer.createLayer().m_171564_());
        Set<HumanoidModel<?>> models = new HashSet<>();
        for (var entry : CwaItems.ALL_ITEMS) {
            if (!(entry.get() instanceof ArmorItem item)) continue;
            IClientItemExtensions extension = IClientItemExtensions.of(item);
            ItemStack stack = new ItemStack(item);
            for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
                HumanoidModel<?> model = extension.getHumanoidArmorModel(mc.f_91074_, stack, slot, original);
                assertNotSame(original, model);
                assertEquals(-5.0F, model.f_102811_.f_104200_, "right arm from the baked layer");
                models.add(model);
            }
            assertSame(original, extension.getHumanoidArmorModel(mc.f_91074_, stack, EquipmentSlot.MAINHAND, original));
        }
        assertEquals(16, models.size(), "one model per set and slot");
        // A resource reload bakes the layers again and the extension hands the new model.
        var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        FMLJavaModLoadingContext.get().getModEventBus().post(layers);
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityRenderersEvent.AddLayers(new EntityModelSet(layers.getLayerDefinitions())));
        IClientItemExtensions extension = IClientItemExtensions.of(CwaItems.CHAMPION_HELMET.get());
        assertFalse(models.contains(extension.getHumanoidArmorModel(mc.f_91074_, ItemStack.f_41583_, EquipmentSlot.HEAD, original)));
    }

    @Test
    void menuKeySyncsThenOpensWithTogglesForWornPiecesThatServerUpdatesSet() {
        wear();
        openMenu();
        List<Object> sent = ForgeNetwork.CHANNEL.sent();
        // The key first sends Action("sync"), and the server's Target lands as the last message;
        // with nothing worn no widget is shown.
        assertEquals(new CwaArmorNetwork.Action("sync"), sent.get(sent.size() - 2));
        assertTrue(sent.get(sent.size() - 1) instanceof CwaArmorNetwork.Target);
        assertEquals(List.of(), shown());
        assertEquals(List.of("Armor abilities#ffffff", "No configurable armor effects equipped#aaaaaa"), drawn());

        wear(CwaItems.WILDLIFE_BOOTS, null, null, CwaItems.CHAMPION_HELMET);
        openMenu();
        click(shown().get(0));
        assertEquals(new CwaArmorNetwork.Action("toggle:grass_trail"), sent.get(sent.size() - 2));
        // The grass-trail row is ffaaaaaa after the toggle and ffffffff once a Target with
        // grassTrail true arrives, so its color follows the flag the client last received.
        assertEquals(List.of("Grass trail#ffaaaaaa", "Gaze safety#ffffffff", "Armor abilities#ffffff"), drawn());
        serverSends(true, 0);
        assertEquals(List.of("Grass trail#ffffffff", "Gaze safety#ffffffff", "Armor abilities#ffffff"), drawn());
    }

    @Test
    void pathfinderSetListsBiomesByFilterInPagesOfSix() {
        wear(CwaItems.PATHFINDER_BOOTS, CwaItems.PATHFINDER_LEGGINGS, CwaItems.PATHFINDER_CHESTPLATE, CwaItems.PATHFINDER_HELMET);
        openMenu();
        List<AbstractWidget> all = mc.f_91080_.m_6702_();
        // Widgets come in a fixed order: 0 Heading, 1 Point to bed, 2 the biome filter box, 3 to 8
        // the six biome slots, 9 previous and 10 next.
        AbstractWidget previous = all.get(9), next = all.get(10);
        assertEquals(List.of("Heading", "Point to bed", "Find biome"), all.subList(0, 3).stream().map(w -> w.m_6035_().getString()).toList());
        assertEquals(List.of("minecraft:badlands", "minecraft:beach", "minecraft:birch_forest", "minecraft:cherry_grove",
                "minecraft:dark_forest", "minecraft:desert"), biomes());
        assertFalse(previous.f_93623_);
        click(next);
        click(next);
        assertEquals(List.of("minecraft:savanna", "minecraft:snowy_plains", "minecraft:swamp", "minecraft:taiga"), biomes());
        assertFalse(next.f_93623_);
        ((EditBox) all.get(2)).m_94144_(" FOREST");
        assertEquals(List.of("minecraft:birch_forest", "minecraft:dark_forest", "minecraft:forest"), biomes());
        assertFalse(previous.f_93623_ || next.f_93623_);
        // Slot 5 is the third biome slot, 5 - 3 = 2, which holds minecraft:forest.
        click(all.get(5));
        assertTrue(ForgeNetwork.CHANNEL.sent().contains(new CwaArmorNetwork.Action("biome:minecraft:forest")));
        click(all.get(1));
        assertTrue(ForgeNetwork.CHANNEL.sent().contains(new CwaArmorNetwork.Action("bed")));
    }

    static List<String> biomes() {
        // Slots without the f_93624_ flag drop out on a short page.
        return mc.f_91080_.m_6702_().subList(3, 9).stream().filter(w -> w.f_93624_).map(w -> w.m_6035_().getString()).toList();
    }

    @Test
    void lastStandLineShowsForTheFullChampionSetOnly() {
        wear(CwaItems.MECHANIC_BOOTS, CwaItems.CHAMPION_LEGGINGS, CwaItems.CHAMPION_CHESTPLATE, CwaItems.CHAMPION_HELMET);
        openMenu();
        // Mechanic boots break the champion set, so no Last Stand line is drawn.
        assertEquals(List.of("Machine safety#ffffffff", "Gaze safety#ffffffff", "Armor abilities#ffffff"), drawn());
        wear(CwaItems.CHAMPION_BOOTS, CwaItems.CHAMPION_LEGGINGS, CwaItems.CHAMPION_CHESTPLATE, CwaItems.CHAMPION_HELMET);
        openMenu();
        // The third line is READY on opening; 125 shows 2m 5s since 125 = 2 × 60 + 5, and -1
        // removes the line.
        assertEquals("Last Stand: READY#77dd88", drawn().get(2));
        serverSends(true, 125);
        assertEquals("Last Stand cooldown: 2m 5s#aaaaaa", drawn().get(2));
        serverSends(true, -1);
        assertEquals(2, drawn().size());
    }

    @Test
    void headingHudArrowPointsToTheTargetRelativeToFacing() {
        wear(null, null, null, CwaItems.PATHFINDER_HELMET);
        mc.m_91152_(null);
        mc.f_91074_.m_6034_(0.5, 64, 0.5);
        // Each case gives the bed's x, the float passed to m_146922_ and the expected HUD text;
        // with the float 0, beds at x -10 and x 10 give opposite arrows, and 90 turns the first to
        // up.
        for (Object[] c : new Object[][] {{-10, 0F, "Bed  →  10m"}, {10, 0F, "Bed  ←  10m"}, {-10, 90F, "Bed  ↑  10m"}}) {
            mc.f_91074_.m_146922_((Float) c[1]);
            host.player.m_9158_(Level.f_46428_, new BlockPos((Integer) c[0], 64, 0), 0, true, false);
            ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action("sync"));
            host.frame();
            assertEquals(List.of(new GuiGraphics.Text((String) c[2], 184, 8, 0xE5DFC7)), host.gui.texts());
        }
        openMenu();
        host.frame();
        assertEquals(List.of(), host.gui.texts(), "hidden behind a screen");
    }
}
