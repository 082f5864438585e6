/*
 * Client side of the armor abilities: a key opens a menu of toggles and, for a full pathfinder
 * set, a paged biome search, while a HUD line shows the direction and distance to a target. The
 * server pushes a Target through receiveTarget, which replaces the single static copy that the
 * HUD, the menu toggles and machineSafetyEnabled all read. Menu actions go back as Action command
 * strings, and a "sync" action is sent before each menu opens.
 */
package com.brirolix.relicsandregalia;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public final class CwaArmorClient {
    /**
     * Registered on the mod bus by ModEvents and polled every client tick by GameEvents.
     */
    private static final KeyMapping ARMOR_MENU = new KeyMapping("key.relicsandregalia.armor_menu", InputConstants.Type.KEYSYM, 75, "key.categories.relicsandregalia");
    /**
     * Latest server update; this placeholder is what the HUD and menu read until the first one
     * arrives.
     */
    private static CwaArmorNetwork.Target target = new CwaArmorNetwork.Target("", "", 0, 0, false, true, true, true, true, -1);

    /**
     * execute queues the swap onto the client's main thread, where the HUD and screen read target;
     * an open ArmorScreen then resets its toggles to the new values.
     */
    public static void receiveTarget(CwaArmorNetwork.Target update) { Minecraft.m_91087_().execute(() -> { target = update; if (Minecraft.m_91087_().f_91080_ instanceof ArmorScreen screen) screen.updateToggles(); }); }
    public static boolean machineSafetyEnabled() { return target.machineSafety(); }

    /**
     * Key mappings are registered through this mod-bus subscriber, while the tick and HUD handlers
     * below listen on the game bus.
     */
    @Mod.EventBusSubscriber(modid = "relicsandregalia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModEvents {
        @SubscribeEvent public static void registerKeys(RegisterKeyMappingsEvent event) { event.register(ARMOR_MENU); }
    }

    @Mod.EventBusSubscriber(modid = "relicsandregalia", value = Dist.CLIENT)
    public static final class GameEvents {
        @SubscribeEvent public static void tick(TickEvent.ClientTickEvent event) {
            // Client ticks fire at both START and END, so filtering to END handles the key once
            // per tick.
            if (event.phase != TickEvent.Phase.END) return;
            Minecraft minecraft = Minecraft.m_91087_();
            // Without f_91074_ nothing is sent and no screen opens.
            if (minecraft.f_91074_ == null) return;
            // Repeats while the mapping reports a pending press; each pass sends a sync request
            // and opens a fresh ArmorScreen.
            while (ARMOR_MENU.m_90859_()) { ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action("sync")); minecraft.m_91152_(new ArmorScreen()); }
        }
        @SubscribeEvent public static void renderHud(RenderGuiEvent.Post event) {
            Minecraft minecraft = Minecraft.m_91087_();
            // Nothing is drawn without a player, while f_91080_ holds a value, or when the target
            // is not marked visible.
            if (minecraft.f_91074_ == null || minecraft.f_91080_ != null || !target.visible()) return;
            // The target's dimension must equal the player's dimension id string exactly,
            // otherwise its coordinates belong to another world.
            if (!minecraft.f_91074_.m_9236_().m_46472_().m_135782_().toString().equals(target.dimension())) return;
            // Adding 0.5 aims at the centre of the target block; only x and z count, so height is
            // ignored.
            double dx = target.x() + 0.5 - minecraft.f_91074_.m_20185_(), dz = target.z() + 0.5 - minecraft.f_91074_.m_20189_();
            // atan2(-dx, dz) gives 0° for a target straight along +z and 90° for one straight
            // along -x.
            double targetYaw = Math.toDegrees(Math.atan2(-dx, dz));
            double relative = Mth.m_14177_((float)(targetYaw - minecraft.f_91074_.m_146908_()));
            String[] arrows = {"↑", "↖", "←", "↙", "↓", "↘", "→", "↗"};
            // Eight 45° sectors, with index 0 straight ahead and 4 behind. Yaw grows turning right
            // and the arrows go round to the left, so relative is negated. floorMod keeps
            // negatives in range: relative 90 gives round(-2) = -2, which maps to 6 (→).
            int arrowIndex = Math.floorMod((int)Math.round(-relative / 45), 8);
            // Horizontal distance rounded to whole blocks: dx 3.5 and dz 12 give 12.5, shown as
            // 13m.
            int distance = (int)Math.round(Math.sqrt(dx * dx + dz * dz));
            String label = target.label() + "  " + arrows[arrowIndex] + "  " + distance + "m";
            GuiGraphics graphics = event.getGuiGraphics();
            // Centred at half the width, 8 pixels from the top, e.g. a label X gives "X  ↑  13m".
            graphics.m_280137_(minecraft.f_91062_, label, graphics.m_280182_() / 2, 8, 0xE5DFC7);
        }
    }

    /**
     * Menu whose widgets depend on the armor worn when m_7856_ runs: toggles, a bed button and a
     * biome search shown six per page, each sending a command to the server.
     */
    private static final class ArmorScreen extends Screen {
        private final List<ToggleButton> toggles = new ArrayList<>();
        private final List<Button> biomeButtons = new ArrayList<>();
        private final List<ResourceLocation> allBiomes = new ArrayList<>();
        private List<ResourceLocation> matches = List.of();
        private EditBox filter; private Button previous, next; private int page; private int statusY; private int titleY; private boolean empty, fullChampion;
        ArmorScreen() { super(Component.m_237113_("Armor abilities")); }

        @Override protected void m_7856_() {
            // Slots are checked as 3 helmet, 2 chestplate, 1 leggings, 0 boots, matching the items
            // tested against each.
            int center = this.f_96543_ / 2; boolean pathfinderHelmet = wearing(CwaItems.PATHFINDER_HELMET.get(), 3);
            boolean fullPathfinder = pathfinderHelmet && wearing(CwaItems.PATHFINDER_CHESTPLATE.get(), 2) && wearing(CwaItems.PATHFINDER_LEGGINGS.get(), 1) && wearing(CwaItems.PATHFINDER_BOOTS.get(), 0);
            fullChampion = wearing(CwaItems.CHAMPION_HELMET.get(), 3) && wearing(CwaItems.CHAMPION_CHESTPLATE.get(), 2) && wearing(CwaItems.CHAMPION_LEGGINGS.get(), 1) && wearing(CwaItems.CHAMPION_BOOTS.get(), 0);
            // The panel starts higher when the tall biome section follows, but never above y 16:
            // on a 240-high screen a full pathfinder set gives max(16, -5) = 16, otherwise 65.
            int top = Math.max(16, this.f_96544_ / 2 - (fullPathfinder ? 125 : 55));
            // Lists are cleared so a repeated call starts from an empty layout; count gives grid
            // positions only to toggles actually shown.
            titleY = top + 4; toggles.clear(); biomeButtons.clear(); int count = 0;
            if (wearing(CwaItems.WILDLIFE_BOOTS.get(), 0)) addToggle("Grass trail", "grass_trail", target.grassTrail(), center, top, count++);
            if (pathfinderHelmet) addToggle("Heading", "heading", target.heading(), center, top, count++);
            if (RrItemsAvailable.createLoaded() && wearing(CwaItems.MECHANIC_BOOTS.get(), 0)) addToggle("Machine safety", "machine_safety", target.machineSafety(), center, top, count++);
            if (wearing(CwaItems.CHAMPION_HELMET.get(), 3)) addToggle("Gaze safety", "gaze_safety", target.gazeSafety(), center, top, count++);
            // Toggles fill two columns, so rows are (count + 1) / 2: three toggles take two rows
            // and put nextY at top + 68.
            empty = count == 0; int nextY = top + 20 + ((count + 1) / 2) * 24;
            if (pathfinderHelmet) { this.m_142416_(Button.m_253074_(Component.m_237113_("Point to bed"), b -> send("bed")).m_252987_(center - 110, nextY + 4, 220, 20).m_253136_()); nextY += 28; }
            statusY = nextY + 8;
            // Without the full set the biome widgets are never built, and refresh returns early
            // while they are null.
            if (!fullPathfinder) return;
            // Ids are loaded only when f_91073_ is present and sorted by full string, e.g.
            // minecraft:plains before minecraft:savanna, so pages keep a stable order.
            allBiomes.clear(); if (this.f_96541_ != null && this.f_96541_.f_91073_ != null) allBiomes.addAll(this.f_96541_.f_91073_.m_9598_().m_175515_(Registries.f_256952_).m_6566_()); allBiomes.sort(Comparator.comparing(ResourceLocation::toString));
            int biomeTop = nextY + 5;
            // Each edit returns to the first page before refiltering.
            filter = new EditBox(this.f_96547_, center - 110, biomeTop, 220, 20, Component.m_237113_("Find biome")); filter.m_257771_(Component.m_237113_("Search biomes by name or mod ID")); filter.m_94151_(s -> { page = 0; refresh(); }); this.m_142416_(filter);
            // Six buttons are reused for every page; row is copied into a local so each lambda
            // captures its own index.
            for (int i = 0; i < 6; i++) { int row = i; Button b = Button.m_253074_(Component.m_237113_(""), pressed -> choose(row)).m_252987_(center - 110, biomeTop + 24 + i * 21, 220, 20).m_253136_(); biomeButtons.add(this.m_142416_(b)); }
            // Paging only moves page; refresh clamps it back into range and relabels the rows.
            previous = this.m_142416_(Button.m_253074_(Component.m_237113_("< Previous"), b -> { page--; refresh(); }).m_252987_(center - 110, biomeTop + 153, 105, 20).m_253136_());
            next = this.m_142416_(Button.m_253074_(Component.m_237113_("Next >"), b -> { page++; refresh(); }).m_252987_(center + 5, biomeTop + 153, 105, 20).m_253136_());
            refresh();
        }

        private boolean wearing(Item item, int slot) { return this.f_96541_ != null && this.f_96541_.f_91074_ != null && this.f_96541_.f_91074_.m_150109_().m_36052_(slot).m_150930_(item); }
        /**
         * Two-column grid: index 3 sits at x center + 3 and y top + 44.
         */
        private void addToggle(String label, String option, boolean on, int center, int top, int index) { int x = center - 110 + (index % 2) * 113, y = top + 20 + (index / 2) * 24; toggles.add(this.m_142416_(new ToggleButton(label, option, on, x, y))); }
        /**
         * An option string not listed here falls back to on.
         */
        private void updateToggles() { for (ToggleButton button : toggles) button.setOn(switch(button.option) { case "grass_trail" -> target.grassTrail(); case "heading" -> target.heading(); case "machine_safety" -> target.machineSafety(); case "gaze_safety" -> target.gazeSafety(); default -> true; }); }
        /**
         * The query is lower-cased and trimmed, then matched as a substring of each lower-cased
         * id; 13 matches give maxPage (13 - 1) / 6 = 2, and no matches give 0. Rows past the last
         * match get f_93624_ false, and the paging buttons' f_93623_ is set false at either end.
         */
        private void refresh() { if (filter == null || previous == null || next == null) return; String query = filter.m_94155_().toLowerCase(Locale.ROOT).trim(); matches = allBiomes.stream().filter(b -> b.toString().toLowerCase(Locale.ROOT).contains(query)).toList(); int maxPage = Math.max(0, (matches.size() - 1) / 6); page = Mth.m_14045_(page, 0, maxPage); for (int i = 0; i < biomeButtons.size(); i++) { Button button = biomeButtons.get(i); int index = page * 6 + i; button.f_93624_ = index < matches.size(); if (button.f_93624_) button.m_93666_(Component.m_237113_(matches.get(index).toString())); } previous.f_93623_ = page > 0; next.f_93623_ = page < maxPage; }
        /**
         * Bounds are checked again because matches may have shrunk; page 1, row 2 sends "biome:"
         * plus matches[8].
         */
        private void choose(int row) { int index = page * 6 + row; if (index < matches.size()) send("biome:" + matches.get(index)); }
        private void send(String command) { ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action(command)); }
        /**
         * The empty message and the Last Stand line share statusY. Seconds split into minutes and
         * seconds, so 125 shows "2m 5s"; 0 shows READY in green, and a negative value draws
         * nothing.
         */
        @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { super.m_88315_(graphics, mouseX, mouseY, partialTick); graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, titleY, 0xFFFFFF); if (empty) graphics.m_280137_(this.f_96547_, "No configurable armor effects equipped", this.f_96543_ / 2, statusY, 0xAAAAAA); if (fullChampion && target.lastStandRemainingSeconds() >= 0) { int seconds = target.lastStandRemainingSeconds(); String text = seconds == 0 ? "Last Stand: READY" : "Last Stand cooldown: " + seconds / 60 + "m " + seconds % 60 + "s"; graphics.m_280137_(this.f_96547_, text, this.f_96543_ / 2, statusY, seconds == 0 ? 0x77DD88 : 0xAAAAAA); } }
        @Override public boolean m_7043_() { return false; }
    }

    private static final class ToggleButton extends Button { private final String option; private boolean on;
        /**
         * A press flips the local look at once and sends "toggle:" plus the option; the next
         * receiveTarget resets it to the server's value through updateToggles.
         */
        private ToggleButton(String label, String option, boolean on, int x, int y) { super(x, y, 107, 20, Component.m_237113_(label), b -> { ToggleButton self = (ToggleButton) b; self.on = !self.on; ForgeNetwork.CHANNEL.sendToServer(new CwaArmorNetwork.Action("toggle:" + self.option)); }, Button.f_252438_); this.option = option; this.on = on; }
        private void setOn(boolean on) { this.on = on; }
        /**
         * When on, the normal button is drawn; when off, a grey bordered box, darker when
         * m_198029_ is true, with grey text. The pose is pushed, shifted by (0, 1, 0) and popped,
         * so the offset applies only to the label.
         */
        @Override protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { if (on) { super.m_87963_(graphics, mouseX, mouseY, partialTick); return; } int left = this.m_252754_(), top = this.m_252907_(), right = left + this.m_5711_(), bottom = top + this.m_93694_(); graphics.m_280509_(left, top, right, bottom, 0xFF777777); graphics.m_280509_(left + 1, top + 1, right - 1, bottom - 1, this.m_198029_() ? 0xFF484848 : 0xFF373737); graphics.m_280168_().m_85836_(); graphics.m_280168_().m_252880_(0, 1, 0); this.m_280139_(graphics, Minecraft.m_91087_().f_91062_, 0xFFAAAAAA); graphics.m_280168_().m_85849_(); }
    }
    private CwaArmorClient() {}
}
