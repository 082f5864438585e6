// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, with their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");

    private static SoundEvent register(String id) {
        return SoundEvent.m_262824_(new ResourceLocation(id));
    }

    private SoundEvents() {}
}
