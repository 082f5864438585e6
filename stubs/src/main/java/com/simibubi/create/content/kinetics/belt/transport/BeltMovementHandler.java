// Stand-in for Create's BeltMovementHandler: whether a belt may carry an entity.
package com.simibubi.create.content.kinetics.belt.transport;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BeltMovementHandler {
    // A belt carries a living entity unless it sneaks.
    public static boolean canBeTransported(Entity entity) {
        return entity instanceof LivingEntity && !entity.m_6144_();
    }
}
