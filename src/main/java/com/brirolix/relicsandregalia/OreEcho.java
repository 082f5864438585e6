/*
 * Scans a cube around a mined block for blocks that match it and collects up to a configured
 * number. It sends them to that player alone as an OrePositions message, which RelicClient turns
 * into highlights.
 */
package com.brirolix.relicsandregalia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

/** Server side of Deepstone: reveals nearby blocks of the mined ore's type. */
public final class OreEcho {
    private OreEcho() {
    }

    public static void reveal(ServerPlayer player, BlockPos origin, BlockState brokenOre) {
        List<BlockPos> found = new ArrayList<>();
        int radius = RrPowerConfig.ticks("deepstone.radius");
        int maxCount = RrPowerConfig.ticks("deepstone.maxHighlights");
        // The cube reaches radius blocks in each direction, so radius 8 visits up to 17 × 17 × 17
        // = 4913 positions.
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-radius, -radius, -radius),
                origin.m_7918_(radius, radius, radius))) {
            // The check runs before each addition, so the list stops at maxCount; with maxCount 0
            // the loop ends at once and nothing is sent.
            if (found.size() == maxCount) break;
            // Casting to long keeps radius * radius from overflowing int.
            if (pos.m_123331_(origin) > (long) radius * radius) continue;
            if (!player.m_284548_().m_46805_(pos) || pos.equals(origin)) continue;
            BlockState state = player.m_284548_().m_8055_(pos);
            if (state.m_60713_(brokenOre.m_60734_())) found.add(pos.m_7949_());
        }
        // An empty result sends no packet.
        if (!found.isEmpty()) {
            ForgeNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new RelicNetwork.OrePositions(found));
        }
    }
}
