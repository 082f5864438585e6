// Stand-in for Minecraft's AbstractTreeGrower: grows a plain trunk of its log where the sapling stood.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractTreeGrower {
    // Host: the log the trunk is made of; null while that log is not registered.
    @Nullable
    protected abstract Block log();

    // Host form of growTree (features are not modelled): five logs upward, if the four above the sapling are air.
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState sapling, RandomSource random) {
        Block log = log();
        if (log == null) return false;
        for (int y = 1; y < 5; y++) {
            if (!level.m_8055_(pos.m_6630_(y)).m_60795_()) return false;
        }
        for (int y = 0; y < 5; y++) level.m_7731_(pos.m_6630_(y), log.m_49966_(), 3);
        return true;
    }
}
