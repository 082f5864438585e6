// Stand-in for Minecraft's DamageTypeTags: the fire and projectile tags with their vanilla damage types.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268745_ = create("is_fire", "in_fire", "on_fire", "lava", "hot_floor", "unattributed_fireball", "fireball");
    public static final TagKey<DamageType> f_268524_ = create("is_projectile", "arrow", "trident", "mob_projectile", "unattributed_fireball", "fireball", "wither_skull", "thrown");

    /**
     * Members are fixed here, while the game fills tags from data packs, which can change them.
     */
    private static TagKey<DamageType> create(String name, String... members) {
        TagKey<DamageType> tag = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name));
        Registry<DamageType> types = RegistryAccess.host().m_175515_(Registries.f_268580_);
        for (String member : members) tag.add(types.m_7745_(new ResourceLocation(member)));
        return tag;
    }

    private DamageTypeTags() {
    }
}
