// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, and the ground crops and saplings need.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    /**
     * Vanilla gives grass, farmland and ice their own block classes; here each is a plain Block
     * without that behaviour.
     */
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_()));
    public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_()));
    public static final Block f_50126_ = register("ice", new Block(Properties.m_284310_()));
    public static final Block f_50354_ = register("packed_ice", new Block(Properties.m_284310_()));
    public static final Block f_50449_ = register("frosted_ice", new Block(Properties.m_284310_()));
    public static final Block f_50568_ = register("blue_ice", new Block(Properties.m_284310_()));
    /**
     * Vanilla uses MangrovePropaguleBlock here; this stub uses a plain SaplingBlock.
     */
    public static final Block f_220831_ = register("mangrove_propagule", new SaplingBlock(new AbstractTreeGrower() {
        @Override
        protected Block log() {
            return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("mangrove_log"));
        }
    }, Properties.m_284310_().m_60910_().m_60977_()));

    static {
        // Vanilla items come after the blocks they place.
        BuiltInRegistries.bootstrap("net.minecraft.world.item.Items");
    }

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
    }

    private Blocks() {
    }
}
