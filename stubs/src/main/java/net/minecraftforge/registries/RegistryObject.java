// Stand-in for Forge's RegistryObject: a name in a registry whose value is there once RegisterEvent has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Neither equals nor hashCode is overridden, so two objects for one id are equal only when they
 * are the same object; Forge's RegistryObject compares them by name.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryKey());
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new RegistryObject<>(name, registryKey);
    }

    @Override
    public T get() {
        T value = lookup();
        if (value == null) throw new NullPointerException(name + " is not registered (yet)");
        return value;
    }

    public boolean isPresent() {
        return lookup() != null;
    }

    public ResourceLocation getId() {
        return name;
    }

    @SuppressWarnings("unchecked")
    private T lookup() {
        ForgeRegistry<?> registry = RegistryManager.ACTIVE.getRegistry((ResourceKey<Registry<Object>>) (ResourceKey<?>) registryKey);
        return registry == null ? null : (T) registry.getValue(name);
    }
}
