// Stand-in for Forge's IClientItemExtensions: an item's client hooks, here the humanoid armor model.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    // The item's extension: its initializeClient is asked once per item, DEFAULT when it hands none.
    static IClientItemExtensions of(Item item) {
        return Known.BY_ITEM.computeIfAbsent(item, it -> {
            IClientItemExtensions[] handed = {DEFAULT};
            it.initializeClient(extension -> handed[0] = extension);
            return handed[0];
        });
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return original;
    }

    final class Known {
        private static final Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

        private Known() {
        }
    }
}
