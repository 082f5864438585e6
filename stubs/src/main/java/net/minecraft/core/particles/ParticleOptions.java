// Stand-in for Minecraft's ParticleOptions: what a particle sent to players is.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
