/*
 * Declares every relic and armor power setting as a server-side Forge config entry and reads the
 * entries back by string key. A static block registers each entry through one of three helpers.
 * Each helper attaches the comment and a world-restart mark, defines the value on a shared
 * builder, and stores the handle in a key-ordered map. Only after all entries exist is the builder
 * turned into SPEC. register must hand SPEC to Forge before values come from the file; until SPEC
 * is loaded, every lookup returns the declared default. The typed readers and both enabled
 * overloads all go through value, so a key must match a registered name exactly.
 */
package com.brirolix.relicsandregalia;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Server config for relic and armor power tunables, looked up by key.
 */
public final class RrPowerConfig {
    /**
     * Shared builder that collects every define call made in the static block. It is ready in time
     * because field initialisers written above a static block run before it.
     */
    private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    /**
     * Maps each full dotted key to its config handle, in registration order, and the readers look
     * keys up here. Registering the same key twice would replace the earlier handle in this map.
     */
    private static final Map<String, ForgeConfigSpec.ConfigValue<?>> VALUES = new LinkedHashMap<>();

    /**
     * Assigned once, at the end of the static block, after every entry has been defined. Entries
     * added to the builder after that point would not be part of it.
     */
    public static final ForgeConfigSpec SPEC;

    static {
        // The dotted prefix groups these keys under an enabled section. The per-item flags gate
        // only that item's powers, while the later ability flags gate set bonuses and abilities on
        // top of their item and player-toggle requirements.
        flag("enabled.frostwake_anklets", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.cloudcatcher_cape", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.springheel_spurs", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.harvestbound_bracelet", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.greenroot_charm", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.deepstone_monocle", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.tidehook_ring", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.leyline_pendant", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildheart_brooch", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.emberward_amulet", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wayfinders_wristband", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.deepwater_pearl", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildlife_keepers_helm", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildlife_keepers_coat", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildlife_keepers_leggings", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildlife_keepers_boots", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.pathfinder_helm", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.pathfinder_coat", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.pathfinder_leggings", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.pathfinder_boots", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.master_mechanic_goggles", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.master_mechanic_jacket", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.master_mechanic_trousers", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.master_mechanic_boots", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.champion_helm", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.champion_chestplate", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.champion_leggings", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.champion_boots", true, "Enable the powers of this item; does not remove the item, recipe, or base armor stats.");
        flag("enabled.wildlife_set", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.pathfinder_set", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.mechanic_set", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.champion_set", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.last_stand", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.natures_wrath", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.free_breeding", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.companion_aura", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.grass_trail", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.machine_safety", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.gaze_safety", true, "Allow this ability; item/full-set requirements and player toggles still apply.");
        flag("enabled.heading", true, "Allow this ability; item/full-set requirements and player toggles still apply.");

        // Integer settings use ticks even when the unit is blocks, seconds or a level. Each range
        // is inclusive: the default 200 lies within 20..1200, which is 10 seconds within 1 to 60
        // seconds.
        ticks("frostwake.iceDurationTicks", 200, 20, 1_200, "Temporary ice lifetime; 20 ticks = 1 second.");
        flag("frostwake.preventIceFallDamage", true, "Cancel fall damage when landing on ice with enabled anklets.");
        // number holds doubles. Speeds are in blocks per tick, and fractions such as 0.3 mean 30%
        // removed.
        number("cloudcatcher.descentSpeed", 0.15D, 0.01D, 1.0D, "Maximum downward speed while crouching in blocks per tick.");
        number("springheel.jumpVelocity", 0.336D, 0.1D, 1.0D, "Second-jump upward velocity in blocks per tick.");
        number("springheel.fallDamageReduction", 0.3D, 0.0D, 1.0D, "Fraction of fall damage removed; 0.3 = 30%.");
        ticks("growth.radius", 5, 1, 8, "Crop and sapling growth search radius in blocks; vertical search remains +/-2.");
        ticks("growth.intervalTicks", 10, 1, 200, "Interval between growth attempts; idle attempts also use idleChance.");
        number("growth.idleChance", 0.25D, 0.0D, 1.0D, "Chance of a growth attempt when neither sprinting nor crouching.");
        // The default 20 * 60 = 1200 ticks is one minute, and the ceiling 20 * 300 = 6000 ticks is
        // five minutes.
        ticks("greenroot.replantWaitTicks", 20 * 60, 20, 20 * 300, "Maximum wait for remaining tree trunk removal.");
        ticks("deepstone.radius", 8, 1, 16, "Matching ore search radius in blocks.");
        ticks("deepstone.maxHighlights", 6, 1, 32, "Maximum highlighted ore positions per mined block.");
        ticks("deepstone.highlightTicks", 100, 20, 20 * 60, "How long the mining player sees ore outlines.");
        number("tidehook.luckBonus", 2.0D, 0.0D, 10.0D, "Additional luck passed to the fishing loot table.");
        number("tidehook.extraFishChance", 0.35D, 0.0D, 1.0D, "Chance to add one bonus cod or salmon per catch.");
        number("leyline.manaDiscount", 0.2D, 0.0D, 1.0D, "Fraction removed from spell mana costs, rounded to nearest integer.");
        ticks("wildheart.attractionRadius", 10, 1, 24, "Animal gathering radius in blocks (box around wearer).");
        ticks("wildheart.protectionRadius", 12, 1, 32, "Radius to redirect hostile mobs targeting animals toward wearer.");
        number("wildheart.extraSpawnChance", 0.1D, 0.0D, 1.0D, "Chance of an additional eligible creature spawn attempt; vanilla caps still apply.");
        ticks("wayfinder.trailLifetimeTicks", 12_000, 20, 36_000, "Trail lifetime in game ticks; 12000 = 10 minutes.");
        number("wayfinder.markerSpacing", 2.0D, 1.0D, 16.0D, "Minimum distance in blocks between trail markers.");
        ticks("deepwater.airRestored", 60, 1, 300, "Air units restored at empty air; 60 is roughly 3 seconds without modifiers.");
        ticks("deepwater.cooldownTicks", 20 * 60, 20, 20 * 3600, "Emergency air cooldown; 1200 = 60 seconds.");
        ticks("wildlife.airConsumptionInterval", 3, 1, 20, "Consume air on one tick out of this many ticks.");
        ticks("wildlife.auraRadius", 16, 1, 32, "Pet protection and companion aura radius in blocks.");
        number("wildlife.petDamageReduction", 0.4D, 0.0D, 1.0D, "Damage fraction removed from nearby owned animals.");
        // With the 0.7 ceiling added to the vanilla 0.3 named in the comment, the resulting
        // attribute stays at most 1.0.
        number("wildlife.sneakingSpeedBonus", 0.5D, 0.0D, 0.7D, "Added to vanilla sneaking-speed attribute (default 0.3).");
        ticks("wildlife.breedingCooldownTicks", 20 * 20, 20, 20 * 3600, "Cooldown for two empty-hand adult breeding interactions.");
        ticks("wildlife.wrathCooldownTicks", 20 * 600, 20, 20 * 3600, "Nature's Wrath cooldown.");
        ticks("wildlife.wrathDurationTicks", 20 * 60, 20, 20 * 600, "Nature's Wrath buff duration.");
        number("pathfinder.environmentDamageReduction", 0.5D, 0.0D, 1.0D, "Damage fraction removed from fire, freezing and suffocation.");
        number("pathfinder.fallDamageReduction", 0.5D, 0.0D, 1.0D, "Fall damage fraction removed by the boots.");
        number("pathfinder.sprintSpeedBonus", 0.2D, 0.0D, 1.0D, "Extra movement-speed fraction while sprinting.");
        number("pathfinder.stepHeightBonus", 0.4D, 0.0D, 1.4D, "Added step height in blocks.");
        ticks("pathfinder.biomeSearchCooldownTicks", 20 * 10, 20, 20 * 3600, "Cooldown between biome search attempts, including failed searches.");
        // The default 256 * 16 = 4096 blocks lies inside the allowed 128..8192.
        ticks("pathfinder.biomeSearchRadius", 256 * 16, 128, 8192, "Maximum biome search radius in blocks; larger searches cost more server time.");
        number("mechanic.blockReachBonus", 2.0D, 0.0D, 10.0D, "Additional block interaction reach in blocks.");
        number("mechanic.toolReachBonus", 4.0D, 0.0D, 10.0D, "Extra reach while holding a Create wrench or glue; added to jacket reach.");
        // This entry counts seconds, not ticks, even though it uses the integer helper, so 10
        // means one durability point every ten seconds.
        ticks("mechanic.repairIntervalSeconds", 10, 1, 600, "Repair carried damageable Create items by one durability each interval.");
        number("mechanic.pickupRadius", 3.0D, 1.0D, 10.0D, "Radius for extra item pickup attempts; normal pickup restrictions apply.");
        ticks("mechanic.hasteLevel", 2, 1, 5, "Haste effect level while wearing the full set.");
        number("champion.projectileDamageReduction", 0.2D, 0.0D, 1.0D, "Projectile damage fraction removed by the helmet.");
        // By the entry's own rule, the default of 4.0 health points equals two hearts.
        number("champion.bonusHealth", 4.0D, 0.0D, 40.0D, "Extra health points from chestplate; two points = one heart.");
        number("champion.attackSpeedBonus", 0.1D, 0.0D, 1.0D, "Attack-speed fraction added to base attack speed.");
        number("champion.knockbackResistanceBonus", 0.5D, 0.0D, 0.6D, "Extra knockback resistance; base armor still contributes.");
        number("champion.hostileDamageBonus", 0.2D, 0.0D, 2.0D, "Extra damage fraction against entities classified as hostile enemies.");
        ticks("champion.lastStandCooldownTicks", 20 * 600, 20, 20 * 3600, "Cooldown after Last Stand triggers; existing timers retain their recorded end time.");
        ticks("champion.lastStandDurationTicks", 20 * 15, 20, 20 * 600, "Resistance II duration and fire resistance duration for a fire rescue.");

        // Freezes the defined layout into the spec that Forge reads and writes, so this must stay
        // the block's last step.
        SPEC = builder.build();
    }

    /**
     * Private constructor, so only the static members are ever used.
     */
    private RrPowerConfig() {}

    /**
     * Registers SPEC as a SERVER config, so its values load only once a server starts; until then,
     * value falls back to the defaults.
     */
    public static void register(ModLoadingContext context) {
        context.registerConfig(ModConfig.Type.SERVER, SPEC);
    }

    /**
     * Registration helper for a boolean entry. Like the other two helpers, it marks the entry as
     * needing a world restart, so an edited value is meant to apply after a reload rather than
     * live.
     */
    private static void flag(String key, boolean defaultValue, String comment) {
        VALUES.put(key, builder.comment(comment).worldRestart().define(key, defaultValue));
    }

    /**
     * Integer registration helper. When Forge validates the file, it corrects a stored value that
     * falls outside minimum..maximum.
     */
    private static void ticks(String key, int defaultValue, int minimum, int maximum, String comment) {
        VALUES.put(key, builder.comment(comment).worldRestart().defineInRange(key, defaultValue, minimum, maximum));
    }

    /**
     * Double counterpart of the integer helper, with the same inclusive range rule.
     */
    private static void number(String key, double defaultValue, double minimum, double maximum, String comment) {
        VALUES.put(key, builder.comment(comment).worldRestart().defineInRange(key, defaultValue, minimum, maximum));
    }

    /**
     * Shared lookup behind all the typed readers. An unregistered key, such as a typo, fails only
     * when called, with IllegalArgumentException, not at startup.
     */
    private static Object value(String key) {
        ForgeConfigSpec.ConfigValue<?> value = VALUES.get(key);
        if (value == null) throw new IllegalArgumentException("Unknown power config: " + key);
        // Before SPEC is loaded, for example before a server has started, the declared default is
        // returned instead of the unloaded value.
        return SPEC.isLoaded() ? value.get() : value.getDefault();
    }

    /**
     * Public reader that shares its name with the private registration helper but takes only the
     * key. Called on a numeric key, the Boolean cast throws ClassCastException.
     */
    public static boolean flag(String key) {
        return (Boolean) value(key);
    }

    /**
     * Accepts any numeric entry but truncates a double, so springheel.jumpVelocity at 0.336 would
     * yield 0.
     */
    public static int ticks(String key) {
        return ((Number) value(key)).intValue();
    }

    /**
     * Widens integer entries, so frostwake.iceDurationTicks at 200 becomes 200.0.
     */
    public static double number(String key) {
        return ((Number) value(key)).doubleValue();
    }

    /**
     * Adds the prefix, so enabled("champion_set") reads enabled.champion_set. The name must match
     * one of the flags registered above.
     */
    public static boolean enabled(String power) {
        return flag("enabled." + power);
    }

    /**
     * Derives a name string from the item's registry entry and passes it to enabled(String). If no
     * enabled flag is registered for that name, the call throws IllegalArgumentException.
     */
    public static boolean enabled(Item item) {
        return enabled(BuiltInRegistries.f_257033_.m_7981_(item).m_135815_());
    }

}
