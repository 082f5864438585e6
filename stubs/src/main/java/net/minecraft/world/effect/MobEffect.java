// Stand-in for Minecraft's MobEffect: an effect type, named by its vanilla id.
package net.minecraft.world.effect;

public class MobEffect {
    // The vanilla id, set by MobEffects (the stand-in has no effect registry).
    String id;

    protected MobEffect(MobEffectCategory category, int color) {
    }

    @Override
    public String toString() { return id == null ? super.toString() : id; }
}
