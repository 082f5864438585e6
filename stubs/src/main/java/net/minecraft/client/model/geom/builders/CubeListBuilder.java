// Stand-in for Minecraft's CubeListBuilder: collects boxes with the texture offset and mirror flag set before each.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int texU;
    private int texV;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        this.mirror = true;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth, grow, mirror));
        return this;
    }

    List<CubeDefinition> cubes() {
        return List.copyOf(cubes);
    }
}
