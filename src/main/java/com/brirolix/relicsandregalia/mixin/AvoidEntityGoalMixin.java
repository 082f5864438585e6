/*
 * Runs at each return of the goal's start and keep-running checks, and it can only turn a true
 * result into false, never the reverse. It acts only when the shadowed PathfinderMob is an Animal
 * and the shadowed LivingEntity is a Player. The helm counts when its power is enabled in
 * RrPowerConfig and the player's head slot holds it. The brooch counts only for a ServerPlayer,
 * checked through RelicEffects.
 */
package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RelicEffects;
import com.brirolix.relicsandregalia.RrPowerConfig;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Wildlife Keeper's helm and the Wildheart brooch make animals ignore the wearer, by suppressing
 * the Avoid-Entity goal that drives fleeing.
 */
@Mixin(AvoidEntityGoal.class)
public abstract class AvoidEntityGoalMixin {

    @Shadow
    @Nullable
    protected LivingEntity f_25016_;

    @Shadow
    protected PathfinderMob f_25015_;

    @Inject(method = {"canUse", "canContinueToUse"}, at = @At("RETURN"), cancellable = true)
    private void cwa$calmWildlife(CallbackInfoReturnable<Boolean> result) {
        // A false result has nothing to suppress, and a null LivingEntity fails the Player
        // pattern, so both cases exit here unchanged.
        if (!result.getReturnValue() || !(this.f_25015_ instanceof Animal) || !(this.f_25016_ instanceof Player player)) {
            return;
        }
        boolean byHelm = RrPowerConfig.enabled("wildlife_keepers_helm")
            && player.m_6844_(EquipmentSlot.HEAD).m_150930_(CwaItems.WILDLIFE_HELMET.get());
        boolean byBrooch = player instanceof ServerPlayer sp && RelicEffects.wears(sp, CwaItems.WILDHEART_BROOCH.get());
        if (byHelm || byBrooch) {
            result.setReturnValue(false);
        }
    }
}
