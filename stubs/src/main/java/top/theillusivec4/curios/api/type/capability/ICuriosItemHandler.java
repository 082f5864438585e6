// Stand-in for Curios' ICuriosItemHandler: the curio slots of one wearer and what is worn in them.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ICuriosItemHandler {
    boolean isEquipped(Item item);

    // Host: puts the stack into the first free slot of that type, only where the slot's item tag holds it.
    boolean equip(String slot, ItemStack stack);

    // Host: the same, in the first slot type that takes the item.
    boolean equip(ItemStack stack);

    // Host: takes every stack of the item off; true when one was worn.
    boolean unequip(Item item);
}
