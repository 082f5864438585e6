// Stand-in for Minecraft's ParticleType: a kind of particle, named by its vanilla id.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    // Host: the vanilla id, for reading what was sent.
    private String name = "unnamed";

    protected ParticleType(boolean overrideLimiter) {
    }

    ParticleType<T> named(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
