// Stand-in for Minecraft's CropBlock: age 0..7 on farmland; light and growth chance are not modelled, so each random tick grows one age.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void addProperties(List<Property<?>> properties) {
        properties.add(AGE);
    }

    public int m_7419_() {
        return 7;
    }

    public int m_52305_(BlockState state) {
        return state.m_61143_(AGE);
    }

    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(AGE, age);
    }

    public final boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    // As in vanilla, the crop block's own item is its seed (wheat_seeds, carrot, potato, ...).
    protected ItemLike m_6404_() {
        return this;
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(m_6404_());
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !m_52307_(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!m_52307_(state)) level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Vanilla crops also need light level 8 or open sky to survive; here only farmland
        // directly below counts.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
    }
}
