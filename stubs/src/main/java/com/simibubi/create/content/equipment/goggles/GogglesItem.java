// Stand-in for Create's GogglesItem: goggles on the head, or anything a registered predicate counts as goggles.
package com.simibubi.create.content.equipment.goggles;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class GogglesItem extends Item {
    private static final List<Predicate<LivingEntity>> IS_WEARING_PREDICATES = new CopyOnWriteArrayList<>();

    static {
        IS_WEARING_PREDICATES.add(entity -> entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof GogglesItem);
    }

    public GogglesItem(Item.Properties properties) {
        super(properties);
    }

    public static void addIsWearingPredicate(Predicate<LivingEntity> predicate) {
        IS_WEARING_PREDICATES.add(predicate);
    }

    public static boolean isWearingGoggles(Player player) {
        for (Predicate<LivingEntity> predicate : IS_WEARING_PREDICATES) {
            if (predicate.test(player)) return true;
        }
        return false;
    }
}
