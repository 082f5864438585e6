// Stand-in for Minecraft's ItemEntity: a dropped stack with a pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        width = 0.25F;
        height = 0.25F;
        m_6034_(x, y, z);
        this.item = item;
        m_20334_(level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    @Override
    public void m_8119_() {
        // Unlike Minecraft, this stub has no despawning after 6000 ticks and no merging with
        // nearby stacks.
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
    }

    public ItemStack m_32055_() { return item; }

    public void m_32010_(int ticks) { pickupDelay = ticks; }

    // The player takes what fits; an emptied entity is removed.
    public void m_6123_(Player player) {
        if (m_9236_().m_5776_() || pickupDelay > 0) return;
        if (player.m_150109_().m_36054_(item) && item.m_41619_()) m_146870_();
    }
}
