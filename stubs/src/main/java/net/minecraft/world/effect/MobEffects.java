// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names with their vanilla ids.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL, 14270531);
    public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 9643043);
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603);
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 10044730);
    public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL, 14981690);
    public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);

    /**
     * Unlike the game, nothing is registered here; MobEffect keeps only the id, dropping category
     * and colour.
     */
    private static MobEffect register(String id, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color);
        effect.id = id;
        return effect;
    }

    private MobEffects() {}
}
