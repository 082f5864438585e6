// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
    /**
     * Cod and salmon are plain items here, without the food properties Minecraft gives them.
     */
    public static final Item f_42526_ = register("cod", new Item(new Item.Properties()));
    public static final Item f_42527_ = register("salmon", new Item(new Item.Properties()));

    static {
        // The item of a vanilla block the mod names (greenroot replants mangroves with it).
        registerBlock(Blocks.f_220831_);
        // The vanilla items the mod's recipes name.
        registerBlock(Blocks.f_50354_);
        for (String id : List.of("amethyst_shard", "blaze_powder", "bone_meal", "chain", "cobbled_deepslate", "compass",
                "copper_ingot", "diamond", "emerald", "ender_pearl", "feather", "glass_pane", "gold_ingot", "gold_nugget",
                "golden_carrot", "iron_ingot", "iron_nugget", "lapis_lazuli", "lead", "leather", "magma_cream", "map",
                "oak_leaves", "phantom_membrane", "piston", "prismarine_crystals", "pufferfish", "rabbit_hide", "redstone",
                "slime_ball", "string", "sugar", "wheat", "white_wool")) {
            // Each is a plain item here, though in Minecraft chain, piston, glass pane, oak
            // leaves, white wool and cobbled deepslate are block items.
            register(id, new Item(new Item.Properties()));
        }
    }

    private static Item register(String id, Item item) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
    }

    private static void registerBlock(Block block) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
        if (id != null) Registry.m_122965_(BuiltInRegistries.f_257033_, id, new BlockItem(block, new Item.Properties()));
    }
}
