/*
 * Defines a wearable curio item that keeps one passive mob effect, chosen at construction, on
 * whoever wears it. The Curios API calls curioTick for the worn stack, and the item periodically
 * reapplies the stored effect to the wearer at amplifier 0.
 */
package com.brirolix.relicsandregalia;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class AchievementCurioItem extends Item implements ICurioItem {
    /**
     * Set once by the constructor and shared by every stack of this item.
     */
    private final MobEffect passiveEffect;

    public AchievementCurioItem(Item.Properties properties, MobEffect passiveEffect) {
        super(properties.m_41487_(1).m_41486_());
        this.passiveEffect = passiveEffect;
    }

    @Override
    public void curioTick(SlotContext context, ItemStack stack) {
        LivingEntity wearer = context.entity();
        // Returns early unless m_5776_ is false and the wearer's f_19797_ counter is a multiple of
        // 40; for example, 40 and 80 apply the effect, while 41 through 79 do not.
        if (wearer.m_9236_().m_5776_() || wearer.f_19797_ % 40 != 0) {
            return;
        }

        // Reapplied every 40 ticks with a 60-tick duration so the effect never lapses while worn.
        wearer.m_7292_(new MobEffectInstance(passiveEffect, 60, 0, true, false, true));
    }
}
