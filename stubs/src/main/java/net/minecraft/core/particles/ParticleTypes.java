// Stand-in for Minecraft's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123810_ = simple("end_rod");

    private static SimpleParticleType simple(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        type.named(name);
        return type;
    }

    private ParticleTypes() {
    }
}
