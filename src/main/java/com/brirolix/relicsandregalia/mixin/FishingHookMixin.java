package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RelicEffects;
import com.brirolix.relicsandregalia.RrPowerConfig;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tidehook ring: a configurable luck bonus on fishing loot, a chance of an extra fish, and the
 * catch goes straight into the wearer's inventory.
 */
@Mixin(FishingHook.class)
public abstract class FishingHookMixin {

    /**
     * The bonus is added to the luck handed to the loot params, so it affects the roll itself. For
     * example, luck 1 with a bonus of 2 rolls at 3.
     */
    @ModifyArg(method = "retrieve",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/storage/loot/LootParams$Builder;withLuck(F)Lnet/minecraft/world/level/storage/loot/LootParams$Builder;"))
    private float rr$betterFishingLuck(float luck) {
        FishingHook hook = (FishingHook) (Object) this;
        return hook.m_37168_() instanceof ServerPlayer player && RelicEffects.wears(player, CwaItems.TIDEHOOK_RING.get())
            ? luck + (float) RrPowerConfig.number("tidehook.luckBonus") : luck;
    }

    @Redirect(method = "retrieve",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/storage/loot/LootTable;getRandomItems(Lnet/minecraft/world/level/storage/loot/LootParams;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;"))
    private ObjectArrayList<ItemStack> rr$catchToInventory(LootTable table, LootParams params) {
        // The rolled items are copied into a new list before an extra fish may be appended.
        ObjectArrayList<ItemStack> drops = new ObjectArrayList<>(table.m_287195_(params));
        FishingHook hook = (FishingHook) (Object) this;
        if (!(hook.m_37168_() instanceof ServerPlayer player) || !RelicEffects.wears(player, CwaItems.TIDEHOOK_RING.get())) {
            return drops;
        }
        // There are two independent rolls. The first is against the configured chance; the second
        // picks the first item type 70% of the time and the other 30%.
        if (player.m_217043_().m_188501_() < RrPowerConfig.number("tidehook.extraFishChance")) {
            drops.add(new ItemStack(player.m_217043_().m_188501_() < 0.7F ? Items.f_42526_ : Items.f_42527_));
        }
        // retrieve keeps the whole catch, so each stack still earns its experience, stats and
        // criteria; the stack itself goes into the inventory as it is spawned, below.
        return drops;
    }

    @Redirect(method = "retrieve",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean rr$storeCatch(Level level, Entity entity) {
        FishingHook hook = (FishingHook) (Object) this;
        if (entity instanceof ItemEntity item && hook.m_37168_() instanceof ServerPlayer player && RelicEffects.wears(player, CwaItems.TIDEHOOK_RING.get())) {
            // The inventory shrinks the caught stack by what it takes. Only a stack that could
            // not fit is spawned, which is vanilla's behaviour for just that stack.
            player.m_150109_().m_36054_(item.m_32055_());
            if (item.m_32055_().m_41619_()) {
                return true;
            }
        }
        return level.m_7967_(entity);
    }
}
