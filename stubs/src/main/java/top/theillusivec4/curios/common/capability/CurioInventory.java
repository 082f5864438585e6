// Stand-in for Curios' curio inventory capability: the stacks worn in each slot of one entity.
package top.theillusivec4.curios.common.capability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.common.CuriosSlots;

/**
 * Keeps one fixed row of stacks per slot type, each cell starting empty; equip fills the first
 * empty cell whose slot accepts the item, and tickCurios collects all worn curios before ticking
 * any.
 */
public final class CurioInventory implements ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, ItemStack[]> stacks = new LinkedHashMap<>();

    public CurioInventory(LivingEntity wearer, Map<String, Integer> slots) {
        this.wearer = wearer;
        slots.forEach((slot, size) -> {
            ItemStack[] row = new ItemStack[size];
            Arrays.fill(row, ItemStack.f_41583_);
            stacks.put(slot, row);
        });
    }

    @Override
    public boolean isEquipped(Item item) {
        for (ItemStack[] row : stacks.values()) {
            for (ItemStack stack : row) {
                if (!stack.m_41619_() && stack.m_41720_() == item) return true;
            }
        }
        return false;
    }

    @Override
    public boolean equip(String slot, ItemStack stack) {
        ItemStack[] row = stacks.get(slot);
        if (row == null || stack.m_41619_() || !CuriosSlots.accepts(slot, stack.m_41720_())) return false;
        for (int i = 0; i < row.length; i++) {
            if (row[i].m_41619_()) {
                // The caller's stack itself is stored, not a copy, so later changes to that stack
                // show here too.
                row[i] = stack;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equip(ItemStack stack) {
        for (String slot : stacks.keySet()) {
            if (equip(slot, stack)) return true;
        }
        return false;
    }

    @Override
    public boolean unequip(Item item) {
        boolean removed = false;
        for (ItemStack[] row : stacks.values()) {
            for (int i = 0; i < row.length; i++) {
                if (!row[i].m_41619_() && row[i].m_41720_() == item) {
                    row[i] = ItemStack.f_41583_;
                    removed = true;
                }
            }
        }
        return removed;
    }

    // One curio tick pass over what is worn now; a curio that takes itself off does not upset the pass.
    public void tickCurios() {
        List<Runnable> ticks = new ArrayList<>();
        stacks.forEach((slot, row) -> {
            for (int i = 0; i < row.length; i++) {
                ItemStack stack = row[i];
                if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio) {
                    SlotContext context = new SlotContext(slot, wearer, i, false, true);
                    ticks.add(() -> curio.curioTick(context, stack));
                }
            }
        });
        ticks.forEach(Runnable::run);
    }
}
