/*
 * Applies the server-side effects of wearable relics. Each effect is gated by wears, which needs
 * both the relic's config switch and the relic equipped in a Curios slot. Forge handlers react to
 * block breaks and placements, player damage and player ticks; some effects act at once, while
 * others queue entries in the static PENDING, ICE and TRAILS lists that the per-level end tick
 * later consumes in process and drawTrails. The lists are shared by every level, so each entry
 * carries its ServerLevel and each consumer skips entries of other levels. JUMPED and LAST_TRAIL
 * hold per-player state keyed by UUID.
 */
package com.brirolix.relicsandregalia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = RelicsAndRegalia.MOD_ID)
public final class RelicEffects {
    /**
     * Replants waiting for their expiry tick; onBreak adds them and process alone removes them.
     */
    private static final List<Pending> PENDING = new ArrayList<>();
    /**
     * Blocks placed by freeze with the tick at which process reverts them; onBreak and onPlace
     * drop an entry once its position is broken or built on, so the revert never touches a block
     * the player changed.
     */
    private static final List<Ice> ICE = new ArrayList<>();
    private static final List<Trail> TRAILS = new ArrayList<>();
    /**
     * Position of each player's last trail marker, used to space markers; trail removes the entry
     * when the wristband is not worn, so the next marker starts fresh.
     */
    private static final Map<UUID, BlockPos> LAST_TRAIL = new HashMap<>();

    /**
     * Set once a player uses the extra jump and cleared by onTick when m_20096_ holds for that
     * player, which allows one extra jump per such reset.
     */
    private static final Map<UUID, Boolean> JUMPED = new HashMap<>();

    /**
     * The config switch is checked first; a player without a Curios inventory yields false.
     */
    public static boolean wears(ServerPlayer player, Item relic) {
        return RrPowerConfig.enabled(relic) && CuriosApi.getCuriosInventory(player).map(inventory -> inventory.isEquipped(relic)).orElse(false);
    }

    /**
     * Rejects the request while any of the listed player checks holds, or when JUMPED is already
     * set.
     */
    public static void jump(ServerPlayer player, double horizontalX, double horizontalZ) {
        if (!wears(player, CwaItems.SPRINGHEEL_SPURS.get()) || player.m_20096_() || player.m_20069_() || player.m_6147_()
                || player.m_20159_() || player.m_21255_() || JUMPED.getOrDefault(player.m_20148_(), false)) return;
        // Non-finite values are refused before JUMPED is set, so a bad request does not spend the
        // jump.
        if (!Double.isFinite(horizontalX) || !Double.isFinite(horizontalZ)) return;
        JUMPED.put(player.m_20148_(), true);
        // Caps the horizontal vector at length 1: (3, 4) has length 5 and becomes (0.6, 0.8),
        // while (0.3, 0.4) passes unchanged.
        double horizontal = Math.hypot(horizontalX, horizontalZ);
        if (horizontal > 1.0D) {
            horizontalX /= horizontal;
            horizontalZ /= horizontal;
        }
        player.m_20334_(horizontalX, RrPowerConfig.number("springheel.jumpVelocity"), horizontalZ);
        // The same pair of assignments follows the cape's velocity change in onTick.
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
    }

    /**
     * Runs at the lowest priority and returns on a cancelled event, so it acts only on breaks that
     * other handlers let through.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBreak(BlockEvent.BreakEvent event) {
        if (event.isCanceled() || !(event.getPlayer() instanceof ServerPlayer player)) return;
        ServerLevel level = player.m_284548_();
        BlockState state = event.getState();
        BlockPos pos = event.getPos().m_7949_();
        // A broken position can no longer hold a tracked block, so its ICE entry is dropped before
        // process could act on it.
        ICE.removeIf(ice -> ice.level == level && ice.pos.equals(pos));

        // Only crops for which m_52307_ holds queue a replant; the seed is the block's pick item
        // and the entry waits 20 ticks, giving drops time to land.
        if (wears(player, CwaItems.HARVESTBOUND_BRACELET.get()) && state.m_60734_() instanceof CropBlock crop && crop.m_52307_(state)) {
            ItemStack picked = state.m_60734_().m_7397_(level, pos, state);
            if (!picked.m_41619_()) {
                PENDING.add(new Pending(level, pos, state, player.m_20148_(), picked.m_41720_(), false, level.m_46467_() + 20));
            }
        }

        // Only the lowest block of a tagged stack qualifies, because the block below must lack the
        // same tag.
        if (wears(player, CwaItems.GREENROOT_CHARM.get()) && state.m_204336_(BlockTags.f_13106_) && !level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_13106_)) {
            Item sapling = matchingSapling(state);
            if (sapling != null) {
                PENDING.add(new Pending(level, pos, state, player.m_20148_(), sapling, true,
                        level.m_46467_() + RrPowerConfig.ticks("greenroot.replantWaitTicks")));
            }
        }

        // OreEcho.reveal receives the broken ore's position and state.
        if (wears(player, CwaItems.DEEPSTONE_MONOCLE.get()) && isOre(state)) {
            OreEcho.reveal(player, pos, state);
        }
    }

    /**
     * Placing a block on a tracked position drops its ICE entry.
     */
    @SubscribeEvent
    public static void onPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel() instanceof ServerLevel level) {
            ICE.removeIf(ice -> ice.level == level && ice.pos.equals(event.getPos()));
        }
    }

    /**
     * Matches any of the listed tags or a registry path ending in "_ore", so an unlisted block
     * such as "x:tin_ore" still counts.
     */
    private static boolean isOre(BlockState state) {
        return state.m_204336_(BlockTags.f_144262_) || state.m_204336_(BlockTags.f_144258_) || state.m_204336_(BlockTags.f_13043_)
                || state.m_204336_(BlockTags.f_144259_) || state.m_204336_(BlockTags.f_144260_) || state.m_204336_(BlockTags.f_144263_)
                || state.m_204336_(BlockTags.f_144261_) || state.m_204336_(BlockTags.f_144264_)
                || BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()).m_135815_().endsWith("_ore");
    }

    /**
     * Example: "minecraft:stripped_oak_log" loses its prefix to "oak_log", its suffix to "oak",
     * and looks up "minecraft:oak_sapling". A path without one of the four suffixes, or a result
     * that is not a SaplingBlock, yields null; vanilla mangrove is mapped directly to
     * Blocks.f_220831_.
     */
    private static Item matchingSapling(BlockState log) {
        ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(log.m_60734_());
        String path = key.m_135815_();
        if (path.startsWith("stripped_")) path = path.substring("stripped_".length());
        String wood = path.replaceAll("_(log|wood|stem|hyphae)$", "");
        if (wood.equals(path)) return null;
        if (key.m_135827_().equals("minecraft") && wood.equals("mangrove")) return Blocks.f_220831_.m_5456_();
        ResourceLocation saplingKey = new ResourceLocation(key.m_135827_(), wood + "_sapling");
        Block sapling = BuiltInRegistries.f_256975_.m_7745_(saplingKey);
        return sapling instanceof SaplingBlock ? sapling.m_5456_() : null;
    }

    /**
     * For the fall-type source the anklet cancellation takes precedence; the spurs scale damage
     * only when it was not cancelled, e.g. a reduction of 0.25 turns 8 damage into 6.
     */
    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (event.getSource().m_276093_(DamageTypes.f_268671_)) {
            if (wears(player, CwaItems.FROSTWAKE_ANKLETS.get()) && RrPowerConfig.flag("frostwake.preventIceFallDamage") && landedOnIce(player)) {
                event.setCanceled(true);
            } else if (wears(player, CwaItems.SPRINGHEEL_SPURS.get())) {
                event.setAmount(event.getAmount()
                        * (float) (1.0D - RrPowerConfig.number("springheel.fallDamageReduction")));
            }
        }
        if (wears(player, CwaItems.EMBERWARD_AMULET.get())
                && (event.getSource().m_269533_(DamageTypeTags.f_268745_) || event.getSource().m_276093_(DamageTypes.f_268546_))) {
            event.setCanceled(true);
        }
    }

    /**
     * Scans the block layer 0.1 below the bounding box across every column the box covers; the
     * 0.001 insets keep an edge lying exactly on a block boundary out of the neighbouring column.
     * A box spanning x 2.7 to 3.3 checks columns 2 and 3.
     */
    private static boolean landedOnIce(ServerPlayer player) {
        AABB feet = player.m_20191_();
        int y = Mth.m_14107_(feet.f_82289_ - 0.1D);
        for (int x = Mth.m_14107_(feet.f_82288_ + 0.001D); x <= Mth.m_14107_(feet.f_82291_ - 0.001D); x++) {
            for (int z = Mth.m_14107_(feet.f_82290_ + 0.001D); z <= Mth.m_14107_(feet.f_82293_ - 0.001D); z++) {
                BlockState below = player.m_284548_().m_8055_(new BlockPos(x, y, z));
                if (below.m_60713_(Blocks.f_50126_) || below.m_60713_(Blocks.f_50354_) || below.m_60713_(Blocks.f_50568_)
                        || below.m_60713_(Blocks.f_50449_)) return true;
            }
        }
        return false;
    }

    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase of server players is handled.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        ServerLevel level = player.m_284548_();
        long time = level.m_46467_();

        if (player.m_20096_()) JUMPED.remove(player.m_20148_());

        // When downward speed exceeds the configured descent speed it is set to exactly that
        // speed, keeping horizontal motion; with 0.1 configured, a y velocity of -0.5 becomes
        // -0.1.
        if (wears(player, CwaItems.CLOUDCATCHER_CAPE.get()) && player.m_6144_() && !player.m_20096_() && !player.m_20159_()
                && !player.m_21255_() && player.m_20184_().f_82480_ < -RrPowerConfig.number("cloudcatcher.descentSpeed")) {
            Vec3 movement = player.m_20184_();
            player.m_20334_(movement.f_82479_, -RrPowerConfig.number("cloudcatcher.descentSpeed"), movement.f_82481_);
            player.f_19789_ = 0.0F;
            player.f_19864_ = true;
        }

        // The ready tick lives in persistent data; an absent key reads as 0, so the first refill
        // is never blocked, and each refill pushes the next one back by the cooldown.
        if (wears(player, CwaItems.DEEPWATER_PEARL.get()) && player.m_5842_()
                && player.m_20146_() <= 0 && time >= player.getPersistentData().m_128454_("rr_deepwater_ready")) {
            player.m_20301_(RrPowerConfig.ticks("deepwater.airRestored"));
            player.getPersistentData().m_128356_("rr_deepwater_ready", time + RrPowerConfig.ticks("deepwater.cooldownTicks"));
        }

        if (wears(player, CwaItems.FROSTWAKE_ANKLETS.get())) freeze(level, player);

        // Both growth relics share one interval and may each tick a block in the same pass.
        if (time % RrPowerConfig.ticks("growth.intervalTicks") == 0L) {
            if (wears(player, CwaItems.HARVESTBOUND_BRACELET.get())) grow(level, player, false);
            if (wears(player, CwaItems.GREENROOT_CHARM.get())) grow(level, player, true);
        }

        if (time % 10L == 0L && wears(player, CwaItems.WILDHEART_BROOCH.get())) wildlife(level, player);
        // Runs every fifth tick even without the wristband, so trail can clear that player's
        // LAST_TRAIL entry.
        if (time % 5L == 0L) trail(level, player);
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // process runs every tick for each server level, while markers are drawn once per 20
        // ticks.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        process(level);
        if (level.m_46467_() % 20L == 0L) drawTrails(level, level.m_46467_());
    }

    private static void freeze(ServerLevel level, ServerPlayer player) {
        Vec3 velocity = player.m_20184_();
        double vx = velocity.f_82479_, vz = velocity.f_82481_;
        // Prefer the actual movement since the last tick when it is larger than the reported velocity
        if ((player.m_20185_() - player.f_19854_) * (player.m_20185_() - player.f_19854_)
                + (player.m_20189_() - player.f_19856_) * (player.m_20189_() - player.f_19856_) > vx * vx + vz * vz) {
            vx = player.m_20185_() - player.f_19854_;
            vz = player.m_20189_() - player.f_19856_;
        }
        // Each axis is clamped to [-1, 1], keeping the look-ahead below within 6 blocks per axis.
        vx = Mth.m_14008_(vx, -1D, 1D);
        vz = Mth.m_14008_(vz, -1D, 1D);
        // Each column is searched from 0.25 above the feet down to 4 below them.
        int top = Mth.m_14107_(player.m_20186_() + 0.25D);
        int bottom = Mth.m_14107_(player.m_20186_() - 4D);
        long expires = level.m_46467_() + RrPowerConfig.ticks("frostwake.iceDurationTicks");
        // Samples four centres along the motion, at 0, 2, 4 and 6 times the velocity, each with a
        // 3 by 3 column patch.
        for (int step = 0; step <= 6; step += 2) {
            int centerX = Mth.m_14107_(player.m_20185_() + vx * step);
            int centerZ = Mth.m_14107_(player.m_20189_() + vz * step);
            for (int x = centerX - 1; x <= centerX + 1; x++) {
                for (int z = centerZ - 1; z <= centerZ + 1; z++) {
                    // Columns whose top position fails the level's m_46805_ check are skipped.
                    if (!level.m_46805_(new BlockPos(x, top, z))) continue;
                    for (int y = top; y >= bottom; y--) {
                        BlockPos pos = new BlockPos(x, y, z);
                        // The first block downward holding source fluid of type f_76193_ with an
                        // m_60795_ block above is replaced; break keeps it to one block per column
                        // per tick.
                        if (level.m_6425_(pos).m_192917_(Fluids.f_76193_) && level.m_6425_(pos).m_76170_()
                                && level.m_8055_(pos.m_7494_()).m_60795_()) {
                            level.m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
                            ICE.add(new Ice(level, pos, expires));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses reservoir sampling: the k-th eligible block replaces the choice with chance 1/k, so
     * each of n eligible blocks ends up chosen with chance 1/n and exactly one receives a random
     * tick. Without m_20142_ or m_6144_ the player proceeds only when a roll falls below
     * growth.idleChance.
     */
    private static void grow(ServerLevel level, ServerPlayer player, boolean saplings) {
        boolean active = player.m_20142_() || player.m_6144_();
        if (!active && level.f_46441_.m_188500_() >= RrPowerConfig.number("growth.idleChance")) return;
        BlockPos choice = null;
        BlockState choiceState = null;
        int eligible = 0;
        BlockPos center = player.m_20183_();
        int horizontal = RrPowerConfig.ticks("growth.radius");
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-horizontal, -2, -horizontal), center.m_7918_(horizontal, 2, horizontal))) {
            // Trims the box to a sphere of the configured radius; the box already limits height to
            // 2 blocks either way.
            if (pos.m_123331_(center) > horizontal * horizontal) continue;
            BlockState state = level.m_8055_(pos);
            boolean candidate = saplings ? state.m_60734_() instanceof SaplingBlock : state.m_60734_() instanceof CropBlock crop && !crop.m_52307_(state);
            if (candidate && state.m_60823_() && level.f_46441_.m_188503_(++eligible) == 0) {
                // Copied because the loop reuses one position object between iterations.
                choice = pos.m_7949_();
                choiceState = state;
            }
        }
        if (choice != null) choiceState.m_222972_(level, choice, level.f_46441_);
    }

    private static void wildlife(ServerLevel level, ServerPlayer player) {
        // Animals not excluded by the tamed check and without an active cooldown are pathed toward
        // the player while the distance exceeds 9; closer ones stop and wait 100 ticks before
        // being drawn again.
        for (Animal animal : level.m_45976_(Animal.class, player.m_20191_().m_82400_(RrPowerConfig.number("wildheart.attractionRadius")))) {
            if (animal instanceof TamableAnimal tamed && tamed.m_21824_() || animal.getPersistentData().m_128454_("rr_wildheart_cooldown") > level.m_46467_()) continue;
            double distance = animal.m_20280_(player);
            if (distance > 9D) animal.m_21573_().m_5624_(player, 0.85D);
            else {
                animal.m_21573_().m_26573_();
                animal.getPersistentData().m_128356_("rr_wildheart_cooldown", level.m_46467_() + 100);
            }
        }
        // Enemies targeting an Animal are made to target the player instead.
        for (Mob mob : level.m_45976_(Mob.class, player.m_20191_().m_82400_(RrPowerConfig.number("wildheart.protectionRadius")))) {
            if (mob instanceof Enemy && mob.m_5448_() instanceof Animal) mob.m_6710_(player);
        }
    }

    private static void trail(ServerLevel level, ServerPlayer player) {
        if (!wears(player, CwaItems.WAYFINDERS_WRISTBAND.get())) {
            LAST_TRAIL.remove(player.m_20148_());
            return;
        }
        BlockPos current = player.m_20183_();
        BlockPos last = LAST_TRAIL.get(player.m_20148_());
        // The squared distance is compared with the squared spacing, so a spacing of 4 places a
        // new marker once m_123331_ reaches 16.
        if (last != null && last.m_123331_(current) < Math.pow(RrPowerConfig.number("wayfinder.markerSpacing"), 2D)) return;
        LAST_TRAIL.put(player.m_20148_(), current);
        TRAILS.add(new Trail(level, player.m_20185_(), player.m_20186_() + 0.08D, player.m_20189_(), level.m_46467_()));
    }

    /**
     * Entries aged outside [0, lifetime) are removed. A surviving marker shows with chance 1 -
     * age/lifetime: with a lifetime of 200, a marker aged 150 shows a quarter of the time. It is
     * drawn only when a player is within 32 blocks.
     */
    private static void drawTrails(ServerLevel level, long time) {
        Iterator<Trail> iterator = TRAILS.iterator();
        while (iterator.hasNext()) {
            Trail trail = iterator.next();
            if (trail.level != level) continue;
            long age = time - trail.born;
            int lifetime = RrPowerConfig.ticks("wayfinder.trailLifetimeTicks");
            if (age >= lifetime || age < 0) {
                iterator.remove();
                continue;
            }
            // Markers fade out by showing less often as they age
            if (trail.level == level && !(level.f_46441_.m_188500_() > 1D - (double) age / lifetime)
                    && level.m_45924_(trail.x, trail.y, trail.z, 32D, false) != null) {
                level.m_8767_(ParticleTypes.f_123810_, trail.x, trail.y, trail.z, 1, 0D, 0D, 0D, 0D);
            }
        }
    }

    private static void process(ServerLevel level) {
        Iterator<Pending> pendingIterator = PENDING.iterator();
        while (pendingIterator.hasNext()) {
            Pending pending = pendingIterator.next();
            // An entry waits while unexpired, a tree one only while a trunk still stands above.
            // Once removed, a standing trunk means no replant.
            if (pending.level != level || level.m_46467_() < pending.expires && (!pending.tree || hasTrunkAbove(level, pending.pos, pending.state))) continue;
            // The owner must be online, the position must pass m_60795_, a tree needs m_280296_ on
            // the block below, and a crop's default state must survive there.
            pendingIterator.remove();
            if (pending.tree && hasTrunkAbove(level, pending.pos, pending.state)) continue;
            ServerPlayer player = level.m_7654_().m_6846_().m_11259_(pending.player);
            if (player == null || !level.m_8055_(pending.pos).m_60795_()
                    || pending.tree && !level.m_8055_(pending.pos.m_7495_()).m_280296_()
                    || !pending.tree && !pending.state.m_60734_().m_49966_().m_60710_(level, pending.pos)) continue;
            // Crops take the seed from nearby drops before the inventory, saplings only from the
            // inventory.
            if (takeSeed(level, pending.pos, player, pending.seed, !pending.tree)) {
                BlockState replacement = pending.tree ? Block.m_49814_(pending.seed).m_49966_() : pending.state.m_60734_().m_49966_();
                if (!replacement.m_60795_() && replacement.m_60710_(level, pending.pos)) level.m_7731_(pending.pos, replacement, 3);
                else player.m_150109_().m_150079_(new ItemStack(pending.seed));
            }
        }

        Iterator<Ice> iceIterator = ICE.iterator();
        while (iceIterator.hasNext()) {
            Ice ice = iceIterator.next();
            if (ice.level != level || level.m_46467_() < ice.expires) continue;
            // The block is reverted only if it is still the placed block, then the entry is
            // dropped either way.
            if (level.m_8055_(ice.pos).m_60713_(Blocks.f_50126_)) level.m_7731_(ice.pos, Blocks.f_49990_.m_49966_(), 3);
            iceIterator.remove();
        }
    }

    /**
     * Checks up to 24 blocks upward for the same block as the broken trunk. The first three may
     * hold anything; above that, any block outside both tags ends the search.
     */
    private static boolean hasTrunkAbove(ServerLevel level, BlockPos pos, BlockState trunk) {
        for (int y = 1; y <= 24; y++) {
            BlockState state = level.m_8055_(pos.m_6630_(y));
            if (state.m_60713_(trunk.m_60734_())) return true;
            if (y > 3 && !state.m_204336_(BlockTags.f_13106_) && !state.m_204336_(BlockTags.f_13035_)) return false;
        }
        return false;
    }

    /**
     * Consumes exactly one matching item, searching drops within 1.5 blocks first when fromDrops
     * is set, then the main inventory; an emptied drop entity is discarded.
     */
    private static boolean takeSeed(ServerLevel level, BlockPos pos, ServerPlayer player, Item seed, boolean fromDrops) {
        if (fromDrops) {
            for (ItemEntity item : level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1.5D))) {
                if (item.m_32055_().m_150930_(seed)) {
                    item.m_32055_().m_41774_(1);
                    if (item.m_32055_().m_41619_()) item.m_146870_();
                    return true;
                }
            }
        }
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(seed)) {
                stack.m_41774_(1);
                return true;
            }
        }
        return false;
    }

    /**
     * A pending replant: the broken state, its owner, the item to consume and the tick at which it
     * may run.
     */
    private record Pending(ServerLevel level, BlockPos pos, BlockState state, UUID player, Item seed, boolean tree, long expires) {}
    private record Ice(ServerLevel level, BlockPos pos, long expires) {}
    private record Trail(ServerLevel level, double x, double y, double z, long born) {}

    private RelicEffects() {}
}
