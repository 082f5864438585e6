// Stand-in for Create's BeltMovementHandler: whether a belt may carry an entity.
package com.simibubi.create.content.kinetics.belt.transport;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BeltMovementHandler {
    // As Create: a belt carries anything alive, except a player who sneaks.
    public static boolean canBeTransported(Entity entity) {
        if (entity.m_213877_() || entity instanceof LivingEntity living && living.m_21223_() <= 0) return false;
        return !(entity instanceof Player && entity.m_6144_());
    }
}
