/*
 * Decides whether an item may be handed out, excluding items listed in CwaItems.MECHANIC_ITEMS
 * unless Create is loaded.
 */
package com.brirolix.relicsandregalia;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;

public final class RrItemsAvailable {
    public static boolean createLoaded() {
        return ModList.get().isLoaded("create");
    }

    // Mechanic items are only available when Create is loaded.
    public static boolean isAvailable(Item item) {
        // Items are compared by identity against each registered entry. Without Create, a listed
        // item returns false and every other item returns true.
        return createLoaded() || CwaItems.MECHANIC_ITEMS.stream().noneMatch(registered -> registered.get() == item);
    }

    private RrItemsAvailable() {
    }
}
