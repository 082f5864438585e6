// Stand-in for Minecraft's MappedRegistry: a plain registry kept in insertion order.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    // Host: what Registry.m_122965_ writes through. An id or object can be registered only once.
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        // No freezing here, so entries can be added at any time, where the game's registries
        // refuse new ones once frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key);
        if (byValue.containsKey(value)) throw new IllegalStateException("Object " + value + " already registered in " + key);
        Holder.Reference<T> reference = new Holder.Reference<>(ResourceKey.m_135785_(key, id), value);
        byId.put(id, reference);
        byValue.put(value, reference);
        return reference;
    }

    @Override
    @Nullable
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference == null ? null : reference.m_205785_().m_135782_();
    }

    @Override
    @Nullable
    public T m_7745_(@Nullable ResourceLocation id) {
        Holder.Reference<T> reference = id == null ? null : byId.get(id);
        return reference == null ? null : reference.m_203334_();
    }

    @Override
    public boolean m_7804_(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        Holder.Reference<T> reference = byId.get(key.m_135782_());
        if (reference == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return reference;
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(Holder.Reference::m_203334_).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + "]";
    }
}
