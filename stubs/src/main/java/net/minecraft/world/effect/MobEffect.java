// Stand-in for Minecraft's MobEffect: an effect type with its category and colour.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    // The vanilla id, set by MobEffects (the stand-in has no effect registry).
    String id;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    @Override
    public String toString() { return id == null ? super.toString() : id; }
}
