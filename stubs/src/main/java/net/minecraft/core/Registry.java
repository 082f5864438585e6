// Stand-in for Minecraft's Registry: ids to objects both ways, iterable over the values.
package net.minecraft.core;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    @Nullable
    ResourceLocation m_7981_(T value);

    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    boolean m_7804_(ResourceLocation id);

    Set<ResourceLocation> m_6566_();

    Holder.Reference<T> m_246971_(ResourceKey<T> key);

    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        // Only a MappedRegistry accepts entries here; the game writes through any writable
        // registry.
        if (!(registry instanceof MappedRegistry<V> mapped)) {
            throw new IllegalArgumentException("Cannot register into " + registry);
        }
        mapped.register(id, value);
        return value;
    }
}
