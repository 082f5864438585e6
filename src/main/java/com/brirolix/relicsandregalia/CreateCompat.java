/*
 * Uses reflection to add a predicate to Create's goggles class, so that a living entity whose head
 * slot holds the mechanic helmet counts as wearing goggles while that power is enabled.
 */
package com.brirolix.relicsandregalia;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/** Create integration: the mechanic helmet counts as goggles, registered through reflection. */
public final class CreateCompat {
    public static void register() {
        try {
            Class<?> goggles = Class.forName("com.simibubi.create.content.equipment.goggles.GogglesItem");
            Method add = goggles.getMethod("addIsWearingPredicate", Predicate.class);
            // The config switch is read on every test, so turning the power off takes effect
            // without registering again.
            Predicate<LivingEntity> gear = p -> RrPowerConfig.enabled("master_mechanic_goggles") && p.m_6844_(EquipmentSlot.HEAD).m_150930_(CwaItems.MECHANIC_HELMET.get());
            // A null receiver is passed because the target method is looked up as static; any
            // lookup or call failure surfaces as IllegalStateException.
            add.invoke(null, gear);
        } catch (ReflectiveOperationException ex) { throw new IllegalStateException("Create is loaded but its goggles integration is unavailable", ex); }
    }
    private CreateCompat() {}
}
