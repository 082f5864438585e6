/*
 * Lets a player wearing the full wildlife armor set trigger breeding on an animal by interacting
 * with an empty main hand, but only when all six power toggles are enabled. The client only
 * predicts success by checking the four armor slots. The server checks CwaArmorEffects.wildlifeSet
 * and calls animal.m_27595_(player). Server uses are limited to two per cooldown window, tracked
 * in the player's persistent data under READY_AT and USES.
 */
package com.brirolix.relicsandregalia;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "relicsandregalia")
public final class RrBreedingEvents {
    /**
     * Tick at which the current cooldown window ends; once the world time reaches it, the stored
     * use count no longer applies.
     */
    private static final String READY_AT = "rr_free_breed_ready_at";

    /**
     * Uses spent in the current window; it only counts while the world time is below READY_AT.
     */
    private static final String USES = "rr_free_breed_uses";

    private RrBreedingEvents() {
    }

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        // Each of the six toggles must be on, so disabling any single one switches the feature
        // off.
        if (!RrPowerConfig.enabled("free_breeding") || !RrPowerConfig.enabled("wildlife_set") || !RrPowerConfig.enabled("wildlife_keepers_helm") || !RrPowerConfig.enabled("wildlife_keepers_coat") || !RrPowerConfig.enabled("wildlife_keepers_leggings") || !RrPowerConfig.enabled("wildlife_keepers_boots")) {
            return;
        }
        // Only the main-hand event is handled, so the off-hand event does nothing here. The held
        // stack, the target type and the two animal checks must all pass before either side acts.
        if (event.getHand() != InteractionHand.MAIN_HAND || !event.getItemStack().m_41619_() || !(event.getTarget() instanceof Animal animal) || animal.m_146764_() != 0 || !animal.m_5957_()) {
            return;
        }
        // Client side only predicts success when the full set is worn; the server does the breeding.
        if (event.getLevel().m_5776_()) {
            NonNullList<ItemStack> armor = event.getEntity().m_150109_().f_35975_;
            // Armor slots are indexed from the feet up: 3 holds the helmet, 2 the chestplate, 1
            // the leggings and 0 the boots.
            if (armor.get(3).m_150930_(CwaItems.WILDLIFE_HELMET.get()) && armor.get(2).m_150930_(CwaItems.WILDLIFE_CHESTPLATE.get()) && armor.get(1).m_150930_(CwaItems.WILDLIFE_LEGGINGS.get()) && armor.get(0).m_150930_(CwaItems.WILDLIFE_BOOTS.get())) {
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        } else if (event.getEntity() instanceof ServerPlayer player && CwaArmorEffects.wildlifeSet(player)) {
            long now = player.m_284548_().m_7654_().m_129783_().m_46467_();
            CompoundTag tag = player.getPersistentData();
            long readyAt = tag.m_128454_(READY_AT);
            // An expired window resets the count to 0 whatever USES still holds, so stale data
            // never blocks a new window.
            int uses = now >= readyAt ? 0 : tag.m_128451_(USES);
            if (uses >= 2) {
                // Remaining ticks are rounded up to whole seconds: 21 ticks left gives (21 + 19) /
                // 20 = 2s, and 20 ticks gives 1s.
                player.m_5661_(Component.m_237113_("Keeper's Bond ready in " + (readyAt - now + 19L) / 20L + "s"), true);
                return;
            }
            // Only the first use opens a window, so later uses keep the same end tick. For
            // example, with a cooldown of 6000 and a first use at tick 1000, readyAt is 7000. A
            // second use at tick 2000 keeps 7000, and a third attempt at 3000 is refused with 200s
            // left.
            if (uses == 0) {
                readyAt = now + RrPowerConfig.ticks("wildlife.breedingCooldownTicks");
            }
            animal.m_27595_(player);
            tag.m_128356_(READY_AT, readyAt);
            tag.m_128405_(USES, uses + 1);
            // Cancelling with SUCCESS stops any further handling of this interaction once the bond
            // has been applied.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }
}
