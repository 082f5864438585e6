// Stand-in for Forge's BlockSnapshot: a position's block state taken before a change, and the level to read it now.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSnapshot {
    private final Level level;
    private final BlockPos pos;
    private final BlockState replaced;

    private BlockSnapshot(Level level, BlockPos pos, BlockState replaced) {
        this.level = level;
        this.pos = pos.m_7949_();
        this.replaced = replaced;
    }

    // Taken before the block changes: the state there now becomes the replaced block.
    public static BlockSnapshot create(ResourceKey<Level> dim, Level level, BlockPos pos) {
        return new BlockSnapshot(level, pos, level.m_8055_(pos));
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getReplacedBlock() {
        return replaced;
    }

    // What the level holds there now.
    public BlockState getCurrentBlock() {
        return level.m_8055_(pos);
    }
}
