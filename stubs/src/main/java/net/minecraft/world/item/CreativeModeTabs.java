// Stand-in for Minecraft's CreativeModeTabs: the keys of the vanilla tabs (the launcher builds each one).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));

    // Only the combat tab is named by the mod; the others are here so every vanilla tab gets built.
    private static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    private static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = key("colored_blocks");
    private static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = key("natural_blocks");
    private static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    private static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = key("redstone_blocks");
    private static final ResourceKey<CreativeModeTab> HOTBAR = key("hotbar");
    private static final ResourceKey<CreativeModeTab> SEARCH = key("search");
    private static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
    /**
     * Minecraft keeps every tab key public; here only this one can be named from other classes.
     */
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    private static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");
    private static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");
    private static final ResourceKey<CreativeModeTab> OP_BLOCKS = key("op_blocks");
    private static final ResourceKey<CreativeModeTab> INVENTORY = key("inventory");

    private static ResourceKey<CreativeModeTab> key(String id) {
        return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(id));
    }
}
