// Stand-in for Minecraft's Inventory: 36 item slots, 4 armor slots (0 boots .. 3 helmet), the offhand, and stacking adds.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    public ItemStack m_36052_(int slot) {
        return f_35975_.get(slot);
    }

    // Slots as the game numbers them: 0-35 items, 36-39 armor, 40 offhand.
    private ItemStack get(int slot) {
        if (slot < 36) return f_35974_.get(slot);
        if (slot < 40) return f_35975_.get(slot - 36);
        return f_35976_.get(0);
    }

    private void set(int slot, ItemStack stack) {
        if (slot < 36) f_35974_.set(slot, stack);
        else if (slot < 40) f_35975_.set(slot - 36, stack);
        else f_35976_.set(0, stack);
    }

    // Moves what fits onto like stacks (selected, offhand, the rest), then into free slots; the stack keeps the rest.
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (stack.m_41768_()) {
            int free = freeSlot();
            if (free < 0) return false;
            set(free, stack.m_41777_());
            stack.m_41764_(0);
            return true;
        }
        int before;
        do {
            before = stack.m_41613_();
            int slot = slotWithSpace(stack);
            if (slot < 0) slot = freeSlot();
            if (slot >= 0) stack.m_41764_(addTo(slot, stack));
        } while (!stack.m_41619_() && stack.m_41613_() < before);
        return stack.m_41613_() < before;
    }

    // Adds what fits and drops the rest at the player.
    public void m_150079_(ItemStack stack) {
        if (stack.m_41619_()) return;
        m_36054_(stack);
        if (!stack.m_41619_()) f_35978_.m_36176_(stack.m_41777_(), false);
        stack.m_41764_(0);
    }

    private int addTo(int slot, ItemStack stack) {
        int count = stack.m_41613_();
        ItemStack existing = get(slot);
        if (existing.m_41619_()) {
            // Only the item goes into the fresh stack, so any tag is lost; Minecraft copies the
            // incoming stack's tag into the new slot.
            existing = new ItemStack(stack.m_41720_(), 0);
            set(slot, existing);
        }
        int moved = Math.min(count, Math.min(existing.m_41741_(), 64) - existing.m_41613_());
        if (moved <= 0) return count;
        existing.m_41769_(moved);
        return count - moved;
    }

    private int slotWithSpace(ItemStack stack) {
        if (hasSpace(get(f_35977_), stack)) return f_35977_;
        if (hasSpace(get(40), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) {
            if (hasSpace(f_35974_.get(i), stack)) return i;
        }
        return -1;
    }

    private static boolean hasSpace(ItemStack existing, ItemStack stack) {
        // Item and damage decide a match here and tags are not compared, unlike Minecraft, which
        // needs the same item with the same tags.
        return !existing.m_41619_() && existing.m_41720_() == stack.m_41720_() && existing.m_41773_() == stack.m_41773_()
                && existing.m_41613_() < Math.min(existing.m_41741_(), 64);
    }

    private int freeSlot() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) return i;
        }
        return -1;
    }
}
