// Stand-in for Minecraft's AttributeInstance: a base value with modifiers, summed as the game does.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    /**
     * Minecraft's constructor also takes a callback that it runs on each change; this stub has
     * none.
     */
    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    public void m_22100_(double baseValue) { this.baseValue = baseValue; }

    @Nullable
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier " + modifier.m_22209_() + " is on this attribute already");
        }
    }

    public void m_22120_(UUID id) { modifiers.remove(id); }

    // Additions to the base first, then each MULTIPLY_BASE adds a share of that sum, then each
    // MULTIPLY_TOTAL scales the result.
    public double m_22135_() {
        // This is recomputed on every call, while Minecraft caches it until a change.
        double base = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) base += modifier.m_22218_();
        }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * modifier.m_22218_();
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + modifier.m_22218_();
        }
        return attribute.m_6740_(value);
    }
}
