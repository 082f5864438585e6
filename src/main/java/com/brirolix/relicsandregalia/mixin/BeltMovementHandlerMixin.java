package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaArmorClient;
import com.brirolix.relicsandregalia.CwaArmorEffects;
import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RrPowerConfig;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Master Mechanic boots: conveyors cannot drag the wearer while machine safety is on. The Create
 * class is targeted by name, so the mixin does not need Create at compile time.
 */
@Pseudo
@Mixin(targets = "com.simibubi.create.content.kinetics.belt.transport.BeltMovementHandler", remap = false)
public abstract class BeltMovementHandlerMixin {

    /**
     * Runs at HEAD and only ever forces false. In every other case the Create method runs
     * unchanged.
     */
    @Inject(method = "canBeTransported", at = @At("HEAD"), cancellable = true)
    private static void cwa$mechanicBeltSafety(Entity entity, CallbackInfoReturnable<Boolean> result) {
        if (!RrPowerConfig.enabled("master_mechanic_boots") || !(entity instanceof Player player)) {
            return;
        }
        if (player.m_6844_(EquipmentSlot.FEET).m_150930_(CwaItems.MECHANIC_BOOTS.get())) {
            // Server players read their own machine_safety toggle. On the client only the local
            // player reads the client setting in CwaArmorClient; other players are left to Create.
            boolean safe = player instanceof ServerPlayer sp
                ? CwaArmorEffects.enabled(sp, "machine_safety")
                : player instanceof LocalPlayer && CwaArmorClient.machineSafetyEnabled();
            if (safe) {
                result.setReturnValue(false);
            }
        }
    }
}
