/*
 * Declares the common config with two settings, the acquisition mode and the rare loot chance, and
 * exposes them through static accessors. Static initializers run in the order they appear, so
 * BUILDER must come first, both values must be defined next, and SPEC must be built last.
 * register() binds SPEC to the mod. The mode is read lazily and cached in startupMode.
 */
package com.brirolix.relicsandregalia;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public final class RrConfig {
    public enum AcquisitionMode {
        CRAFT_AND_LOOT,
        CRAFT_ONLY,
        LOOT_ONLY,
        PROGRESSION_ONLY;

        public boolean recipesEnabled() {
            // Crafting is allowed in two of the four modes; PROGRESSION_ONLY returns false here
            // and in lootEnabled.
            return this == CRAFT_AND_LOOT || this == CRAFT_ONLY;
        }

        public boolean lootEnabled() {
            return this == CRAFT_AND_LOOT || this == LOOT_ONLY;
        }
    }

    public static void register(ModLoadingContext context) {
        context.registerConfig(ModConfig.Type.COMMON, SPEC);
    }

    public static boolean recipesEnabled() {
        return acquisitionMode().recipesEnabled();
    }

    public static boolean lootEnabled() {
        return acquisitionMode().lootEnabled();
    }

    public static double rareLootChance() {
        // The value is limited to between 0.0 and 1.0 by defineInRange.
        return RARE_LOOT_CHANCE.get();
    }

    // The mode is read once and kept for the rest of the session.
    private static AcquisitionMode acquisitionMode() {
        // Double-checked locking: the volatile field is read once into a local, and the lock is
        // taken only while it is still null. The field is re-read inside the lock so only one
        // thread stores MODE.get().
        AcquisitionMode cached = startupMode;
        if (cached == null) {
            synchronized (RrConfig.class) {
                cached = startupMode;
                if (cached == null) {
                    // Whatever value is read first is kept, so later edits to the mode setting
                    // have no effect until restart.
                    startupMode = cached = MODE.get();
                }
            }
        }
        return cached;
    }

    private RrConfig() {
    }

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.EnumValue<AcquisitionMode> MODE = BUILDER
            .comment("How gear enters survival. PROGRESSION_ONLY disables crafting and random loot; quest/command grants still work. Restart after changing.")
            .defineEnum("acquisitionMode", AcquisitionMode.CRAFT_AND_LOOT);
    private static final ForgeConfigSpec.DoubleValue RARE_LOOT_CHANCE = BUILDER
            .comment("Chance per eligible structure chest to add one random gear item; default 0.25%.")
            .defineInRange("rareLootChance", 0.0025, 0.0, 1.0);
    /**
     * Built after both defines so that the spec includes them.
     */
    private static final ForgeConfigSpec SPEC = BUILDER.build();
    /**
     * volatile makes the value stored inside the lock visible to threads that read it without
     * taking the lock.
     */
    private static volatile AcquisitionMode startupMode;
}
