// Stand-in for Minecraft's BlockTags: the block tags the mod reads, holding the vanilla blocks the stand-in has.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    /**
     * Log, leaf and ore tags start empty in this stub, so no block is in them; the game fills them
     * with vanilla blocks.
     */
    public static final TagKey<Block> f_13106_ = create("logs");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_144262_ = create("coal_ores");
    public static final TagKey<Block> f_144258_ = create("iron_ores");
    public static final TagKey<Block> f_13043_ = create("gold_ores");
    public static final TagKey<Block> f_144259_ = create("diamond_ores");
    public static final TagKey<Block> f_144260_ = create("redstone_ores");
    public static final TagKey<Block> f_144263_ = create("emerald_ores");
    public static final TagKey<Block> f_144261_ = create("lapis_ores");
    public static final TagKey<Block> f_144264_ = create("copper_ores");
    // Saplings grow on these.
    public static final TagKey<Block> f_144274_ = create("dirt").add(Blocks.f_50493_, Blocks.f_50440_);

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }

    private BlockTags() {
    }
}
