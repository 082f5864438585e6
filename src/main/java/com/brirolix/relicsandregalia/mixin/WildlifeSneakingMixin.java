/*
 * Swaps each 0.3f literal in aiStep for a raised value when the leggings power is enabled and the
 * local player's legs slot holds the leggings.
 */
package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RrPowerConfig;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Wildlife Keeper's leggings: a configurable sneaking speed bonus on the wearer's own client,
 * capped at full walking speed.
 */
@Mixin(LocalPlayer.class)
public abstract class WildlifeSneakingMixin {

    @ModifyConstant(method = "aiStep", constant = @Constant(floatValue = 0.3f))
    private float rr$sneakSpeed(float vanilla) {
        LocalPlayer player = (LocalPlayer) (Object) this;
        // The sum is capped at 1.0. A bonus of 0.2 gives 0.5, while a bonus of 0.9 would give 1.2
        // and is held to 1.0.
        return RrPowerConfig.enabled("wildlife_keepers_leggings")
            && player.m_6844_(EquipmentSlot.LEGS).m_150930_(CwaItems.WILDLIFE_LEGGINGS.get())
            ? Math.min(1.0f, vanilla + (float) RrPowerConfig.number("wildlife.sneakingSpeedBonus")) : vanilla;
    }
}
