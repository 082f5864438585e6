// Stand-in for Minecraft's MobEffectInstance: an effect with duration (-1 endless) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    public MobEffect m_19544_() { return effect; }
    public int m_19564_() { return amplifier; }

    // Takes over a stronger effect, or a longer one of the same level; true when anything changed.
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // Weaker but longer effects are dropped here; the game keeps one hidden to restore when
        // the stronger one ends.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && isShorterThan(other)) {
            duration = other.duration;
            changed = true;
        }
        if (!other.ambient && ambient || changed) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.visible != visible) {
            visible = other.visible;
            changed = true;
        }
        if (other.showIcon != showIcon) {
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    private boolean isShorterThan(MobEffectInstance other) {
        if (duration == -1) return false;
        return other.duration == -1 || duration < other.duration;
    }

    // One tick off the duration; false once the effect has run out.
    public boolean m_19552_(LivingEntity entity, Runnable onExpirationWhenInfoHidden) {
        // Entity and callback are ignored: this stub only counts down, while the game also applies
        // the effect on its due ticks.
        if (duration == -1) return true;
        if (duration > 0) duration--;
        return duration > 0;
    }
}
