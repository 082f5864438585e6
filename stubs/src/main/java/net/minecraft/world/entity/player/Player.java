// Stand-in for Minecraft's Player: inventory, food data, luck and the messages shown to the player.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
        m_20084_(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    protected double baseValue(Attribute attribute) {
        if (attribute == Attributes.f_22279_) return 0.1D;
        return super.baseValue(attribute);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().m_5776_()) foodData.m_38710_(this);
    }

    public Inventory m_150109_() { return inventory; }

    public FoodData m_36324_() { return foodData; }

    public float m_36336_() {
        return (float) m_21133_(Attributes.f_22286_);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    // Drops the stack in front of the player's eyes, as a thrown item.
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // The eye height is fixed at the standing 1.62, and the item keeps only its random spawn
        // motion; Minecraft throws it along the player's look and records the thrower when asked,
        // which this ignores.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.62D - 0.3D, m_20189_(), stack);
        item.m_32010_(40);
        m_9236_().m_7967_(item);
        return item;
    }

    /**
     * Messages are only stored, whatever the action-bar flag.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    /** Host: every message shown to this player, oldest first. */
    public List<Component> messages() {
        return messages;
    }

    @Override
    public String toString() {
        return "Player[" + name + "]";
    }
}
