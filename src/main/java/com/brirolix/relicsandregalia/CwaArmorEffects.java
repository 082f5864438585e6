/*
 * Server-side Forge event handlers that grant per-piece and full-set bonuses for four armor lines:
 * damage scaling and cancelling, slower air loss, attribute modifiers, once-per-second auras, item
 * repair and pickup, grass growth, and a death cancel gated by a cooldown. Every check goes
 * through wears, which needs the item enabled in RrPowerConfig, available in RrItemsAvailable, and
 * sitting in the given armor slot index. State that must outlive a tick lives in the player's
 * persistent NBT under PREFIX keys: cooldown deadlines in game ticks, per-player option flags, the
 * last safe position and a hunger refund flag. Hunger slowing depends on beforePlayerTick storing
 * a START-phase snapshot in FOOD_BEFORE that afterPlayerTick reads and removes in the END phase.
 */
package com.brirolix.relicsandregalia;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingBreatheEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "relicsandregalia")
public final class CwaArmorEffects {
    /**
     * Every persistent NBT key written by this class starts with this, so its flags and deadlines
     * stay apart from other data on the player.
     */
    private static final String PREFIX = "rr_armor_";
    /**
     * setTransient hashes these ids into fixed UUIDs, so the same modifier is found again on later
     * ticks and is never stacked.
     */
    private static final ResourceLocation SPRINT_SPEED = id("pathfinder_sprint_speed");
    private static final ResourceLocation TOOL_REACH = id("mechanic_tool_reach");
    /**
     * Read from config on every call and squared at each distance check, so a radius of 8 is
     * compared against a squared distance of 64.
     */
    private static int auraRadius() { return RrPowerConfig.ticks("wildlife.auraRadius"); }
    /**
     * Holds one snapshot per player UUID, only between the START and END phases of a single tick.
     */
    private static final Map<UUID, FoodSnapshot> FOOD_BEFORE = new HashMap<>();
    private record FoodSnapshot(int food, float saturation, float exhaustion) {}

    private static ResourceLocation id(String path) { return new ResourceLocation("relicsandregalia", path); }
    /**
     * The option must be on globally and the player must not have stored a disable_ flag for it.
     */
    public static boolean enabled(ServerPlayer player, String option) {
        return RrPowerConfig.enabled(option) && !player.getPersistentData().m_128471_(PREFIX + "disable_" + option);
    }
    /**
     * Flips the player's disable flag and returns its previous value. On a fresh player the flag
     * reads false, so the first call stores true and returns false, meaning the option is now off.
     */
    public static boolean toggle(ServerPlayer player, String option) {
        String key = PREFIX + "disable_" + option;
        boolean disabled = player.getPersistentData().m_128471_(key);
        player.getPersistentData().m_128379_(key, !disabled);
        return disabled;
    }
    /**
     * Slot indexes follow the set checks below: 0 boots, 1 leggings, 2 chestplate, 3 helmet.
     */
    private static boolean wears(ServerPlayer player, Item item, int armorSlot) {
        return RrPowerConfig.enabled(item) && RrItemsAvailable.isAvailable(item) && player.m_150109_().m_36052_(armorSlot).m_150930_(item);
    }

    /**
     * Needs the set option plus all four pieces, and each piece also passes its own enable check,
     * so disabling one piece turns off the whole set bonus.
     */
    public static boolean wildlifeSet(ServerPlayer player) {
        return RrPowerConfig.enabled("wildlife_set")
                && wears(player, CwaItems.WILDLIFE_HELMET.get(), 3)
                && wears(player, CwaItems.WILDLIFE_CHESTPLATE.get(), 2)
                && wears(player, CwaItems.WILDLIFE_LEGGINGS.get(), 1)
                && wears(player, CwaItems.WILDLIFE_BOOTS.get(), 0);
    }

    public static boolean pathfinderSet(ServerPlayer player) {
        return RrPowerConfig.enabled("pathfinder_set")
                && wears(player, CwaItems.PATHFINDER_HELMET.get(), 3)
                && wears(player, CwaItems.PATHFINDER_CHESTPLATE.get(), 2)
                && wears(player, CwaItems.PATHFINDER_LEGGINGS.get(), 1)
                && wears(player, CwaItems.PATHFINDER_BOOTS.get(), 0);
    }

    public static boolean mechanicSet(ServerPlayer player) {
        return RrPowerConfig.enabled("mechanic_set")
                && wears(player, CwaItems.MECHANIC_HELMET.get(), 3)
                && wears(player, CwaItems.MECHANIC_CHESTPLATE.get(), 2)
                && wears(player, CwaItems.MECHANIC_LEGGINGS.get(), 1)
                && wears(player, CwaItems.MECHANIC_BOOTS.get(), 0);
    }

    public static boolean championSet(ServerPlayer player) {
        return RrPowerConfig.enabled("champion_set")
                && wears(player, CwaItems.CHAMPION_HELMET.get(), 3)
                && wears(player, CwaItems.CHAMPION_CHESTPLATE.get(), 2)
                && wears(player, CwaItems.CHAMPION_LEGGINGS.get(), 1)
                && wears(player, CwaItems.CHAMPION_BOOTS.get(), 0);
    }

    /**
     * Turns the ticks left before the stored deadline into whole seconds, rounding up, never below
     * zero. With 21 ticks left, (21 + 19) / 20 = 2; at or past the deadline the result is 0.
     */
    public static int lastStandRemainingSeconds(ServerPlayer player) {
        long now = player.m_284548_().m_7654_().m_129783_().m_46467_();
        long remaining = player.getPersistentData().m_128454_(PREFIX + "last_stand_ready_at") - now;
        return (int) Math.max(0, (remaining + 19) / 20);
    }

    @SubscribeEvent
    public static void onBreathe(LivingBreatheEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Underwater, air only drops on ticks whose count is a multiple of the interval. An
        // interval of 3 lets it fall on one tick in three.
        if (wears(player, CwaItems.WILDLIFE_HELMET.get(), 3) && !event.canBreathe() && player.f_19797_ % RrPowerConfig.ticks("wildlife.airConsumptionInterval") != 0) {
            event.setConsumeAirAmount(0);
        }
    }

    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {
        // Hits on an Enemy by a full champion-set player are scaled up: a bonus of 0.25 turns 10
        // damage into 12.5.
        if (event.getEntity() instanceof Enemy && event.getSource().m_7639_() instanceof ServerPlayer attacker && championSet(attacker)) {
            event.setAmount(event.getAmount() * (float)(1.0 + RrPowerConfig.number("champion.hostileDamageBonus")));
        }
        // Any owned pet is shielded when any player in the same level and within the aura radius
        // wears the wildlife chestplate, not only its owner. A reduction of 0.3 turns 10 damage
        // into 7.
        if (event.getEntity() instanceof OwnableEntity owned && owned.m_21805_() != null && event.getEntity().m_9236_().m_7654_() != null) {
            LivingEntity pet = event.getEntity();
            boolean protectedByKeeper = pet.m_9236_().m_7654_().m_6846_().m_11314_().stream().anyMatch(nearby ->
                    nearby.m_9236_() == pet.m_9236_() && nearby.m_20280_(pet) <= auraRadius() * auraRadius()
                            && wears(nearby, CwaItems.WILDLIFE_CHESTPLATE.get(), 2));
            if (protectedByKeeper) event.setAmount(event.getAmount() * (float)(1.0 - RrPowerConfig.number("wildlife.petDamageReduction")));
        }
        // The reductions below apply in sequence, so when several match they multiply together.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (wears(player, CwaItems.PATHFINDER_CHESTPLATE.get(), 2)
                && (event.getSource().m_269533_(DamageTypeTags.f_268745_)
                || event.getSource().m_276093_(DamageTypes.f_268444_)
                || event.getSource().m_276093_(DamageTypes.f_268612_))) {
            event.setAmount(event.getAmount() * (float)(1.0 - RrPowerConfig.number("pathfinder.environmentDamageReduction")));
        }
        if (wears(player, CwaItems.PATHFINDER_BOOTS.get(), 0)
                && event.getSource().m_276093_(DamageTypes.f_268671_)) {
            event.setAmount(event.getAmount() * (float)(1.0 - RrPowerConfig.number("pathfinder.fallDamageReduction")));
        }
        if (wears(player, CwaItems.CHAMPION_HELMET.get(), 3)
                && event.getSource().m_269533_(DamageTypeTags.f_268524_)) {
            event.setAmount(event.getAmount() * (float)(1.0 - RrPowerConfig.number("champion.projectileDamageReduction")));
        }
        // The whole hurt event is cancelled rather than scaled, but only with the boots worn and
        // the machine_safety toggle left on.
        if (wears(player, CwaItems.MECHANIC_BOOTS.get(), 0)
                && enabled(player, "machine_safety")
                && isCreateMachineDamage(event.getSource().m_269150_().m_203543_().orElse(null))) {
            event.setCanceled(true);
        }
    }

    /**
     * Only damage types in the create namespace whose path is in this list count. A source with no
     * key resolves to null and returns false.
     */
    private static boolean isCreateMachineDamage(ResourceKey<DamageType> key) {
        if (key == null || !key.m_135782_().m_135827_().equals("create")) return false;
        return switch (key.m_135782_().m_135815_()) {
            case "crush", "mechanical_saw", "mechanical_roller", "mechanical_drill",
                    "run_over", "fan_fire", "fan_lava" -> true;
            default -> false;
        };
    }

    /**
     * LOWEST priority runs this after listeners at higher priorities, and because it does not
     * receive cancelled events, a death that another listener already cancelled never reaches it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDeath(LivingDeathEvent event) {
        // Each player in range wearing the full wildlife set gets the wrath effects on their own
        // cooldown, whether or not they own the pet.
        if (event.getEntity() instanceof OwnableEntity owned && owned.m_21805_() != null && event.getEntity().m_9236_().m_7654_() != null) {
            LivingEntity pet = event.getEntity();
            for (ServerPlayer keeper : pet.m_9236_().m_7654_().m_6846_().m_11314_()) {
                if (keeper.m_9236_() != pet.m_9236_() || keeper.m_20280_(pet) > auraRadius() * auraRadius() || !wildlifeSet(keeper)) continue;
                long now = keeper.m_284548_().m_7654_().m_129783_().m_46467_();
                CompoundTag data = keeper.getPersistentData();
                // The deadline is stored before the effects are applied, so a second pet dying on
                // the same tick finds the keeper still on cooldown.
                if (!RrPowerConfig.enabled("natures_wrath") || now < data.m_128454_(PREFIX + "wrath_ready_at")) continue;
                data.m_128356_(PREFIX + "wrath_ready_at", now + RrPowerConfig.ticks("wildlife.wrathCooldownTicks"));
                keeper.m_7292_(new MobEffectInstance(MobEffects.f_19605_, RrPowerConfig.ticks("wildlife.wrathDurationTicks"), 0));
                keeper.m_7292_(new MobEffectInstance(MobEffects.f_19600_, RrPowerConfig.ticks("wildlife.wrathDurationTicks"), 0));
                keeper.m_7292_(new MobEffectInstance(MobEffects.f_19606_, RrPowerConfig.ticks("wildlife.wrathDurationTicks"), 0));
                // The value read here is passed back through m_7911_ as the larger of itself and
                // 10 after the amplifier-2 effect, so an existing value above 10 is kept.
                float previousAbsorption = keeper.m_6103_();
                keeper.m_7292_(new MobEffectInstance(MobEffects.f_19617_, RrPowerConfig.ticks("wildlife.wrathDurationTicks"), 2));
                keeper.m_7911_(Math.max(previousAbsorption, 10.0F));
            }
        }
        if (!(event.getEntity() instanceof ServerPlayer player) || !championSet(player) || !RrPowerConfig.enabled("last_stand")) return;
        long now = player.m_284548_().m_7654_().m_129783_().m_46467_();
        CompoundTag data = player.getPersistentData();
        // A deadline that has never been stored reads as zero, so the first qualifying death is
        // always saved.
        if (now < data.m_128454_(PREFIX + "last_stand_ready_at")) return;
        // Cancelling the death keeps the player alive. Health is then set to its maximum and the
        // cooldown starts.
        event.setCanceled(true);
        data.m_128356_(PREFIX + "last_stand_ready_at", now + RrPowerConfig.ticks("champion.lastStandCooldownTicks"));
        // More than 8 blocks below the level's minimum height the player is moved first, otherwise
        // the healed player would still be below the world.
        if (player.m_20186_() < player.m_9236_().m_141937_() - 8) rescueFromVoid(player);
        player.m_21153_(player.m_21233_());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, RrPowerConfig.ticks("champion.lastStandDurationTicks"), 1));
        // Deaths from sources in this tag also have m_20095_ called and get one extra effect for
        // the same duration.
        if (event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
            player.m_20095_();
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, RrPowerConfig.ticks("champion.lastStandDurationTicks"), 0));
        }
        player.m_5661_(Component.m_237113_("Last Stand saved you!"), false);
    }

    /**
     * Returns the player to the last position stored by saveSafePosition when it was saved in the
     * current dimension, and otherwise to the level's spawn point. The 0.5 and 1.0 offsets centre
     * the player on the block and put them one block above it.
     */
    private static void rescueFromVoid(ServerPlayer player) {
        CompoundTag safe = player.getPersistentData().m_128469_(PREFIX + "last_safe");
        if (safe.m_128461_("dimension").equals(player.m_9236_().m_46472_().m_135782_().toString())) {
            player.m_6021_(safe.m_128451_("x") + 0.5, safe.m_128451_("y") + 1.0, safe.m_128451_("z") + 0.5);
        } else {
            BlockPos spawn = player.m_284548_().m_220360_();
            player.m_6021_(spawn.m_123341_() + 0.5, spawn.m_123342_() + 1.0, spawn.m_123343_() + 0.5);
        }
        // Motion is zeroed and f_19789_ reset, so the teleported player does not carry over its
        // earlier movement state.
        player.m_20334_(0.0, 0.0, 0.0);
        player.f_19789_ = 0.0F;
    }

    @SubscribeEvent
    public static void onEndermanGaze(EnderManAngerEvent event) {
        if (event.getPlayer() instanceof ServerPlayer player && wears(player, CwaItems.CHAMPION_HELMET.get(), 3) && enabled(player, "gaze_safety")) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && wears(player, CwaItems.WILDLIFE_BOOTS.get(), 0)) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void beforePlayerTick(TickEvent.PlayerTickEvent event) {
        // The snapshot is taken only for full pathfinder-set wearers, and only before the tick's
        // own hunger changes.
        if (event.phase != TickEvent.Phase.START) return;
        if (event.player instanceof ServerPlayer player && pathfinderSet(player)) {
            FoodData food = player.m_36324_();
            FOOD_BEFORE.put(player.m_20148_(), new FoodSnapshot(food.m_38702_(), food.m_38722_(), food.m_150380_()));
        }
    }

    @SubscribeEvent
    public static void afterPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        // The set checks are done once here, since both the once-per-second block and the hunger
        // step at the end need them.
        boolean pathSet = pathfinderSet(player);
        boolean mechanicSet = mechanicSet(player);
        // The modifier exists only while the leggings are worn and the player is sprinting. With
        // MULTIPLY_TOTAL a bonus of 0.2 makes speed 1.2 times its total.
        setTransient(player.m_21051_(Attributes.f_22279_), SPRINT_SPEED, wears(player, CwaItems.PATHFINDER_LEGGINGS.get(), 1) && player.m_20142_(), RrPowerConfig.number("pathfinder.sprintSpeedBonus"), AttributeModifier.Operation.MULTIPLY_TOTAL);
        // Block reach is added while either hand holds a Create wrench or glue item, and removed
        // as soon as neither does.
        setTransient(player.m_21051_(ForgeMod.BLOCK_REACH.get()), TOOL_REACH, wears(player, CwaItems.MECHANIC_CHESTPLATE.get(), 2) && (isCreateTool(player.m_21205_()) || isCreateTool(player.m_21206_())), RrPowerConfig.number("mechanic.toolReachBonus"), AttributeModifier.Operation.ADDITION);
        // Runs once every 20 ticks, that is once per second.
        if (player.f_19797_ % 20 == 0) {
            if (wildlifeSet(player) && RrPowerConfig.enabled("companion_aura")) applyCompanionAura(player);
            if (mechanicSet) {
                // The 40-tick effect is renewed every 20 ticks, so it never runs out while the set
                // is worn. Config levels start at 1 and amplifiers at 0, so level 2 gives
                // amplifier 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 40, RrPowerConfig.ticks("mechanic.hasteLevel") - 1, true, false));
                collectNearbyItems(player);
            }
            if (wears(player, CwaItems.MECHANIC_LEGGINGS.get(), 1)) repairCreateTools(player);
        }
        if (player.f_19797_ % 100 == 0) CwaArmorNetwork.syncTarget(player);
        if (player.f_19797_ % 5 == 0 && wears(player, CwaItems.WILDLIFE_BOOTS.get(), 0) && enabled(player, "grass_trail")) growGrass(player);
        // A position is saved at most once per second, only when the player is on the ground,
        // m_6060_ and m_20077_ are both false, and the player is more than 4 blocks above the
        // level's minimum height.
        if (player.f_19797_ % 20 == 0 && player.m_20096_() && !player.m_6060_() && !player.m_20077_() && player.m_20186_() > player.m_9236_().m_141937_() + 4) saveSafePosition(player);
        // The snapshot is removed for every player on every END phase, so a snapshot can never be
        // reused on a later tick.
        FoodSnapshot before = FOOD_BEFORE.remove(player.m_20148_());
        if (pathSet && before != null) slowHungerLoss(player, before);
    }

    /**
     * Adds the modifier under a name-based UUID derived from the id when active, and removes it
     * when not. The amount is fixed when the modifier is added, so a config change only takes
     * effect after it is removed and added again. A missing attribute is skipped.
     */
    private static void setTransient(AttributeInstance attribute, ResourceLocation id, boolean active, double amount, AttributeModifier.Operation operation) {
        if (attribute == null) return;
        if (active && attribute.m_22111_(UUID.nameUUIDFromBytes(id.toString().getBytes(StandardCharsets.UTF_8))) == null) {
            attribute.m_22118_(new AttributeModifier(UUID.nameUUIDFromBytes(id.toString().getBytes(StandardCharsets.UTF_8)), id.toString(), amount, operation));
        } else if (!active && attribute.m_22111_(UUID.nameUUIDFromBytes(id.toString().getBytes(StandardCharsets.UTF_8))) != null) {
            attribute.m_22120_(UUID.nameUUIDFromBytes(id.toString().getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * An empty stack is never a tool. Otherwise the registry id must be in the create namespace
     * with a path containing wrench or glue.
     */
    public static boolean isCreateTool(ItemStack stack) {
        if (stack.m_41619_()) return false;
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        return id.m_135827_().equals("create") && (id.m_135815_().contains("wrench") || id.m_135815_().contains("glue"));
    }

    /**
     * Searches the player's box inflated by the radius, so corner pets slightly past the radius
     * are included. The 60-tick effects are refreshed every second.
     */
    private static void applyCompanionAura(ServerPlayer player) {
        player.m_284548_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(auraRadius()),
                e -> e instanceof OwnableEntity owned && player.m_20148_().equals(owned.m_21805_()))
                .forEach(pet -> {
                    pet.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, true, false));
                    pet.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0, true, false));
                });
    }

    /**
     * The block under the feet is replaced only when it is Blocks.f_50493_ and the player's own
     * block passes m_60795_. Flag 3 updates neighbours and sends the change to clients.
     */
    private static void growGrass(ServerPlayer player) {
        BlockPos below = player.m_20183_().m_7495_();
        if (player.m_284548_().m_8055_(below).m_60713_(Blocks.f_50493_) && player.m_284548_().m_8055_(below.m_7494_()).m_60795_()) player.m_284548_().m_7731_(below, Blocks.f_50440_.m_49966_(), 3);
    }

    private static void repairCreateTools(ServerPlayer player) {
        // The caller only runs on multiples of 20 ticks, so an interval of 5 seconds repairs every
        // 100 ticks.
        if (player.f_19797_ % (RrPowerConfig.ticks("mechanic.repairIntervalSeconds") * 20) != 0) return;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            // Only damageable Create items that already have some damage are repaired, one point
            // per pass.
            if (!stack.m_41763_() || !BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135827_().equals("create") || stack.m_41773_() <= 0) continue;
            stack.m_41721_(stack.m_41773_() - 1);
        }
    }

    private static void collectNearbyItems(ServerPlayer player) {
        // The box query is narrowed to a true sphere by the squared distance filter, so a radius
        // of 3 accepts items within a squared distance of 9.
        player.m_284548_().m_6443_(ItemEntity.class, player.m_20191_().m_82400_(RrPowerConfig.number("mechanic.pickupRadius")),
                        item -> item.m_20280_(player) <= Math.pow(RrPowerConfig.number("mechanic.pickupRadius"), 2))
                .forEach(item -> item.m_6123_(player));
    }

    private static void saveSafePosition(ServerPlayer player) {
        BlockPos pos = player.m_20183_();
        // Nothing is saved when the block below has an empty collision shape, so the stored spot
        // always sits on something solid.
        if (player.m_284548_().m_8055_(pos.m_7495_()).m_60812_(player.m_284548_(), pos.m_7495_()).m_83281_()) return;
        CompoundTag safe = new CompoundTag();
        safe.m_128359_("dimension", player.m_9236_().m_46472_().m_135782_().toString());
        safe.m_128405_("x", pos.m_123341_());
        safe.m_128405_("y", pos.m_123342_());
        safe.m_128405_("z", pos.m_123343_());
        player.getPersistentData().m_128365_(PREFIX + "last_safe", safe);
    }

    /**
     * Halves what the tick took. Saturation going from 5 to 3 is raised back to 4, and exhaustion
     * going from 1.0 to 1.4 is set to 1.2.
     */
    private static void slowHungerLoss(ServerPlayer player, FoodSnapshot before) {
        FoodData food = player.m_36324_();
        float usedSaturation = Math.max(0.0F, before.saturation - food.m_38722_());
        if (usedSaturation > 0.0F) food.m_38717_(food.m_38722_() + usedSaturation * 0.5F);
        float addedExhaustion = food.m_150380_() - before.exhaustion;
        if (addedExhaustion > 0.0F) food.m_150378_(before.exhaustion + addedExhaustion * 0.5F);
        if (food.m_38702_() < before.food) {
            // Every other lost food point is given back.
            CompoundTag data = player.getPersistentData();
            // The flag flips on each tick that loses food, so losses alternate between kept and
            // refunded. A refund restores the whole level from before the tick, even if more than
            // one point was lost.
            boolean refund = data.m_128471_(PREFIX + "hunger_refund_next");
            data.m_128379_(PREFIX + "hunger_refund_next", !refund);
            if (refund) food.m_38705_(before.food);
        }
    }

    private CwaArmorEffects() {}
}
