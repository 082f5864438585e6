// Stand-in for Minecraft's FluidState: a fluid and whether it is a source.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public boolean m_192917_(Fluid fluid) {
        return type == fluid;
    }

    public boolean m_76170_() {
        return source && !m_76178_();
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }
}
