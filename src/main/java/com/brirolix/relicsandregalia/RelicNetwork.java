/*
 * Holds the payload records for the extra-jump request and a list of ore positions, plus a helper
 * that builds resource locations in the mod's namespace.
 */
package com.brirolix.relicsandregalia;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class RelicNetwork {
    public record SecondJump(double horizontalX, double horizontalZ) {}
    public record OrePositions(List<BlockPos> positions) {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation(RelicsAndRegalia.MOD_ID, path);
    }

    private RelicNetwork() {}
}
