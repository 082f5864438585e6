/*
 * Server-side handling of one player's armor commands and of the heading target sent back to that
 * player. handle dispatches a command string to a toggle, a heading-mode change or a biome search,
 * storing results in the player's persistent data. syncTarget reads that data back, picks a biome
 * target, the bed position or nothing, and passes it to send. send wraps the target together with
 * the current toggle flags and last-stand seconds in a Target record, delivered only to that
 * player.
 */
package com.brirolix.relicsandregalia;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.network.PacketDistributor;

public final class CwaArmorNetwork {
    private CwaArmorNetwork() {}

    public record Action(String command) {}
    /**
     * Coordinates come from a BlockPos's m_123341_ and m_123343_; visible false with an empty
     * label and dimension means no target, and lastStandRemainingSeconds is -1 when the champion
     * set or the last_stand config is off.
     */
    public record Target(String label, String dimension, int x, int z, boolean visible, boolean grassTrail, boolean heading, boolean machineSafety, boolean gazeSafety, int lastStandRemainingSeconds) {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation("relicsandregalia", path);
    }

    /**
     * A command that matches no branch, including biome: while pathfinderSet is false, is ignored
     * with no reply.
     */
    static void handle(ServerPlayer player, String command) {
        if (command.equals("sync")) {
            syncTarget(player);
            return;
        }
        if (command.startsWith("toggle:")) {
            String id = command.substring("toggle:".length());
            // A toggle goes through only when the matching item is the stack at m_36052_ index 0
            // (boots) or 3 (helmets); an unknown id or a missing piece yields false and returns
            // silently, and machine_safety also requires RrItemsAvailable.createLoaded().
            boolean enabled = switch (id) {
                case "grass_trail" -> player.m_150109_().m_36052_(0).m_150930_(CwaItems.WILDLIFE_BOOTS.get());
                case "heading" -> player.m_150109_().m_36052_(3).m_150930_(CwaItems.PATHFINDER_HELMET.get());
                case "machine_safety" -> RrItemsAvailable.createLoaded() && player.m_150109_().m_36052_(0).m_150930_(CwaItems.MECHANIC_BOOTS.get());
                case "gaze_safety" -> player.m_150109_().m_36052_(3).m_150930_(CwaItems.CHAMPION_HELMET.get());
                default -> false;
            };
            if (!enabled) return;
            boolean state = CwaArmorEffects.toggle(player, id);
            // The reply swaps underscores for spaces, so toggling grass_trail shows grass trail:
            // ON or grass trail: OFF.
            player.m_5661_(Component.m_237113_(id.replace('_', ' ') + ": " + (state ? "ON" : "OFF")), true);
            syncTarget(player);
            return;
        }
        if (command.equals("bed")) {
            // Bed mode only has to leave biome mode, because syncTarget falls back to the bed
            // whenever the mode is not biome.
            player.getPersistentData().m_128359_("cwa_armor_heading_mode", "bed");
            syncTarget(player);
            return;
        }
        if (command.startsWith("biome:") && CwaArmorEffects.pathfinderSet(player)) {
            ResourceLocation biomeId = ResourceLocation.m_135820_(command.substring("biome:".length()));
            if (biomeId == null) return;
            ResourceKey<Biome> biome = ResourceKey.m_135785_(Registries.f_256952_, biomeId);
            var biomeRegistry = player.m_9236_().m_9598_().m_175515_(Registries.f_256952_);
            // Ids that parse but are not in the level's biome registry are dropped before any
            // cooldown is spent.
            if (!biomeRegistry.m_7804_(biomeId)) return;
            long now = player.m_284548_().m_7654_().m_129783_().m_46467_();
            long ready = player.getPersistentData().m_128454_("cwa_armor_biome_ready_at");
            if (now < ready) {
                // Remaining ticks round up to whole seconds: 21 ticks left gives (21 + 19) / 20 =
                // 2, and 20 ticks gives 1.
                player.m_5661_(Component.m_237113_("Biome search ready in " + ((ready - now + 19) / 20) + "s"), true);
                return;
            }
            // The cooldown is stamped before the search, so a search that finds nothing still
            // costs a full cooldown.
            player.getPersistentData().m_128356_("cwa_armor_biome_ready_at", now + RrPowerConfig.ticks("pathfinder.biomeSearchCooldownTicks"));
            // The radius is read through RrPowerConfig.ticks under pathfinder.biomeSearchRadius,
            // the same value that the failure message prints.
            Pair<BlockPos, Holder<Biome>> found = player.m_284548_().m_215069_(holder -> holder.m_203565_(biome), player.m_20183_(), RrPowerConfig.ticks("pathfinder.biomeSearchRadius"), 128, 64);
            if (found == null) {
                player.m_5661_(Component.m_237113_("No " + biomeId + " found within " + RrPowerConfig.ticks("pathfinder.biomeSearchRadius") + " blocks."), true);
                return;
            }
            BlockPos pos = found.getFirst();
            // The dimension is stored with the coordinates so syncTarget shows this target only in
            // that dimension; the entries are kept, so while the mode stays biome, going back
            // there shows it again.
            player.getPersistentData().m_128359_("cwa_armor_heading_mode", "biome");
            player.getPersistentData().m_128359_("cwa_armor_biome_label", biomeId.toString());
            player.getPersistentData().m_128359_("cwa_armor_biome_dimension", player.m_9236_().m_46472_().m_135782_().toString());
            player.getPersistentData().m_128405_("cwa_armor_biome_x", pos.m_123341_());
            player.getPersistentData().m_128405_("cwa_armor_biome_z", pos.m_123343_());
            player.m_5661_(Component.m_237113_("Located " + biomeId + " near " + pos.m_123341_() + ", " + pos.m_123343_()), true);
            syncTarget(player);
        }
    }

    public static void syncTarget(ServerPlayer player) {
        // If the pathfinder_helm config is off, the pathfinder helmet is not at m_36052_ index 3,
        // or the heading toggle is off, a hidden target with empty strings is sent.
        if (!RrPowerConfig.enabled("pathfinder_helm") || !player.m_150109_().m_36052_(3).m_150930_(CwaItems.PATHFINDER_HELMET.get()) || !CwaArmorEffects.enabled(player, "heading")) {
            send(player, "", "", 0, 0, false);
            return;
        }
        String dimension = player.m_9236_().m_46472_().m_135782_().toString();
        // The biome target is used only with the full pathfinder set, biome mode and a matching
        // stored dimension; otherwise the bed position from m_8961_ is shown if its m_8963_
        // dimension equals the current one, and otherwise nothing is shown.
        if (CwaArmorEffects.pathfinderSet(player) && player.getPersistentData().m_128461_("cwa_armor_heading_mode").equals("biome") && dimension.equals(player.getPersistentData().m_128461_("cwa_armor_biome_dimension"))) {
            send(player, player.getPersistentData().m_128461_("cwa_armor_biome_label"), dimension, player.getPersistentData().m_128451_("cwa_armor_biome_x"), player.getPersistentData().m_128451_("cwa_armor_biome_z"), true);
            return;
        }
        BlockPos bed = player.m_8961_();
        if (bed != null && player.m_8963_().m_135782_().toString().equals(dimension)) {
            send(player, "Bed", dimension, bed.m_123341_(), bed.m_123343_(), true);
        } else {
            send(player, "", "", 0, 0, false);
        }
    }

    private static void send(ServerPlayer player, String label, String dimension, int x, int z, boolean visible) {
        // Toggle flags and last-stand seconds are recomputed on every send, so each sync, hidden
        // or not, refreshes them; machineSafety is true only when the master_mechanic_boots config
        // is also enabled.
        ForgeNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Target(label, dimension, x, z, visible, CwaArmorEffects.enabled(player, "grass_trail"), CwaArmorEffects.enabled(player, "heading"), RrPowerConfig.enabled("master_mechanic_boots") && CwaArmorEffects.enabled(player, "machine_safety"), CwaArmorEffects.enabled(player, "gaze_safety"), CwaArmorEffects.championSet(player) && RrPowerConfig.enabled("last_stand") ? CwaArmorEffects.lastStandRemainingSeconds(player) : -1));
    }
}
