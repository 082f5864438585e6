// Stand-in for Forge's RegistryManager: the Forge registries by key, in the order they fire RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    private final List<ForgeRegistry<?>> registries = new ArrayList<>();

    void add(ForgeRegistry<?> registry) {
        registries.add(registry);
    }

    @SuppressWarnings("unchecked")
    public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        ForgeRegistries.init();
        for (ForgeRegistry<?> registry : registries) {
            if (registry.getRegistryKey().equals(key)) return (ForgeRegistry<V>) registry;
        }
        return null;
    }

    // Host: every registry, for the launcher to fire RegisterEvent for each.
    public List<ForgeRegistry<?>> getRegistries() {
        ForgeRegistries.init();
        return Collections.unmodifiableList(registries);
    }
}
