// Stand-in for Forge's ForgeRegistry: an IForgeRegistry over the game's Registry of the same key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Registry<V> backing;

    ForgeRegistry(ResourceKey<Registry<V>> key, Registry<V> backing) {
        this.key = key;
        this.backing = backing;
        RegistryManager.ACTIVE.add(this);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    // Host: the game's registry this one writes into.
    public Registry<V> getVanillaRegistry() {
        return backing;
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (backing.m_7804_(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        Registry.m_122965_(backing, id, value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return backing.m_7804_(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return backing.m_7745_(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return backing.m_7981_(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return backing.m_6566_();
    }

    @Override
    public Collection<V> getValues() {
        // Gives a new list copied from the backing registry, which callers may change and later
        // registrations don't reach; Forge's ForgeRegistry gives an unmodifiable view.
        Collection<V> values = new ArrayList<>();
        backing.forEach(values::add);
        return values;
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
