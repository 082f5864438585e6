// Stand-in for Curios' CuriosApi: the curio inventory of an entity, kept per entity.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.common.CuriosSlots;
import top.theillusivec4.curios.common.capability.CurioInventory;

public final class CuriosApi {
    private static final Map<LivingEntity, CurioInventory> INVENTORIES = new WeakHashMap<>();

    // Empty for an entity whose type has no curio slots, as without the capability.
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
        if (livingEntity == null || CuriosSlots.slotsFor(livingEntity).isEmpty()) {
            return LazyOptional.empty();
        }
        CurioInventory inventory;
        synchronized (INVENTORIES) {
            inventory = INVENTORIES.computeIfAbsent(livingEntity, e -> new CurioInventory(e, CuriosSlots.slotsFor(e)));
        }
        return LazyOptional.of(() -> inventory);
    }

    private CuriosApi() {}
}
