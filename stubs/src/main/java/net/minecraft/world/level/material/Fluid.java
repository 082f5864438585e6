// Stand-in for Minecraft's Fluid: a kind of fluid with its source state.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState source = new FluidState(this, true);

    // The state a block of this fluid holds: its source.
    public FluidState m_76145_() {
        return source;
    }
}
