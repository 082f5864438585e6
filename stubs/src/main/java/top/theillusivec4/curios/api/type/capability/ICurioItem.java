// Stand-in for Curios' ICurioItem: an item that acts while worn in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    // Called once a tick for every worn stack of this item.
    default void curioTick(SlotContext slotContext, ItemStack stack) {
    }
}
