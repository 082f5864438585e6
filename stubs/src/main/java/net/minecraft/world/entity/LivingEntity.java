// Stand-in for Minecraft's LivingEntity: health, absorption, effects, attributes and equipment with their modifiers.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    // What each slot held when its modifiers were last applied.
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private boolean onClimbable, fallFlying;

    protected LivingEntity(Level level) {
        super(level);
        health = m_21233_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        tickEffects();
        applyEquipmentChanges();
        m_8107_();
    }

    /**
     * Empty here, whereas Minecraft moves the entity in it.
     */
    public void m_8107_() {
    }

    // Base value a new attribute instance starts from; players and mobs differ from the attribute's default.
    protected double baseValue(Attribute attribute) {
        return attribute.m_22082_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        if (attribute == null) return null;
        return attributes.computeIfAbsent(attribute, a -> {
            AttributeInstance instance = new AttributeInstance(a);
            instance.m_22100_(baseValue(a));
            return instance;
        });
    }

    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    public float m_21223_() { return health; }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) m_21153_(health + amount);
    }

    public float m_6103_() { return absorption; }
    public void m_7911_(float amount) { absorption = Math.max(0.0F, amount); }

    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = activeEffects.get(instance.m_19544_());
        if (current == null) {
            MobEffectInstance added = new MobEffectInstance(instance);
            activeEffects.put(added.m_19544_(), added);
            effectStarted(added);
            return true;
        }
        if (current.m_19558_(instance)) {
            // Like the game, an updated effect takes its modifiers off and puts them back at the new level.
            effectEnded(current);
            effectStarted(current);
            return true;
        }
        return false;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    private void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this, () -> {})) {
                activeEffects.remove(instance.m_19544_());
                effectEnded(instance);
            }
        }
    }

    // Absorption is the one effect with a state of its own: 4 points per level, as in 1.20.1.
    private void effectStarted(MobEffectInstance instance) {
        // Only absorption does anything when an effect starts or ends in this stub; Minecraft also
        // applies each effect's attribute modifiers, such as those of speed or health boost, which
        // leave attributes untouched here.
        if (instance.m_19544_() == MobEffects.f_19617_) m_7911_(absorption + 4 * (instance.m_19564_() + 1));
    }

    private void effectEnded(MobEffectInstance instance) {
        if (instance.m_19544_() == MobEffects.f_19617_) m_7911_(absorption - 4 * (instance.m_19564_() + 1));
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    // Swaps the attribute modifiers of every slot whose stack changed since the last tick.
    private void applyEquipmentChanges() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = m_6844_(slot);
            if (sameStack(before, now)) continue;
            if (!before.m_41619_()) {
                modifiers(before, slot).forEach((attribute, modifier) -> {
                    AttributeInstance instance = m_21051_(attribute);
                    if (instance != null) instance.m_22120_(modifier.m_22209_());
                });
            }
            if (!now.m_41619_()) {
                modifiers(now, slot).forEach((attribute, modifier) -> {
                    AttributeInstance instance = m_21051_(attribute);
                    if (instance != null) {
                        instance.m_22120_(modifier.m_22209_());
                        instance.m_22118_(modifier);
                    }
                });
            }
            lastEquipment.put(slot, now.m_41777_());
        }
        if (health > m_21233_()) m_21153_(m_21233_());
    }

    private static Multimap<Attribute, AttributeModifier> modifiers(ItemStack stack, EquipmentSlot slot) {
        return stack.m_41720_().m_7167_(slot);
    }

    private static boolean sameStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_()) return a.m_41619_() && b.m_41619_();
        // Tags are not compared, so a stack that changes only in its tag keeps its old modifiers;
        // Minecraft compares tags too, and it reads modifiers from the whole stack, not only from
        // the item.
        return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && a.m_41773_() == b.m_41773_();
    }

    /**
     * Neither flag is ever set in this stub, so both stay false; in Minecraft they follow the
     * block the entity is in and elytra flight.
     */
    public boolean m_6147_() { return onClimbable; }
    public boolean m_21255_() { return fallFlying; }
}
