// Stand-in for Minecraft's RegistryAccess: the one host access, with the biome and damage type registries and the built-in ones.
package net.minecraft.core;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.Biome;

public interface RegistryAccess {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    // Host: the world's one registry access (what Level.m_9598_ gives).
    static RegistryAccess host() {
        return Host.INSTANCE;
    }

    final class Host implements RegistryAccess {
        private static final Host INSTANCE = new Host();
        private final MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.f_256952_);
        private final MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);

        private Host() {
            // Only these biomes exist, each an empty Biome, unlike the game's full set.
            for (String id : List.of("plains", "desert", "forest", "birch_forest", "dark_forest", "taiga", "snowy_plains", "swamp",
                    "jungle", "savanna", "badlands", "mushroom_fields", "cherry_grove", "river", "beach", "ocean")) {
                Registry.m_122965_(biomes, new ResourceLocation(id), new Biome());
            }
            for (String id : List.of("in_fire", "lightning_bolt", "on_fire", "lava", "hot_floor", "in_wall", "cramming", "drown",
                    "starve", "cactus", "fall", "fly_into_wall", "out_of_world", "generic", "magic", "wither", "dragon_breath",
                    "dry_out", "sweet_berry_bush", "freeze", "stalagmite", "falling_block", "falling_anvil", "falling_stalactite",
                    "sting", "mob_attack", "mob_attack_no_aggro", "player_attack", "arrow", "trident", "mob_projectile", "fireworks",
                    "fireball", "unattributed_fireball", "wither_skull", "thrown", "indirect_magic", "thorns", "explosion",
                    "player_explosion", "sonic_boom", "bad_respawn_point", "outside_border", "generic_kill")) {
                // Every damage type gets exhaustion 0.1 and a camel-cased message id here; vanilla
                // gives several 0.0 and uses other ids for some, such as "player" for
                // player_attack.
                Registry.m_122965_(damageTypes, new ResourceLocation(id), new DamageType(messageId(id), 0.1F));
            }
        }

        // "in_fire" gives the message id "inFire", as vanilla names most of them.
        private static String messageId(String id) {
            StringBuilder out = new StringBuilder();
            boolean upper = false;
            for (char c : id.toCharArray()) {
                if (c == '_') upper = true;
                else {
                    out.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            return out.toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
            if ((Object) key == Registries.f_256952_) return (Registry<E>) biomes;
            if ((Object) key == Registries.f_268580_) return (Registry<E>) damageTypes;
            Registry<?> builtIn = BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
            if (builtIn == null) throw new IllegalStateException("Missing registry: " + key);
            return (Registry<E>) builtIn;
        }
    }
}
