// Stand-in for Minecraft's BuiltInRegistries: the item and block registries, and the registry of registries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> f_257047_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("root")));
    public static final Registry<Block> f_256975_ = registerSimple(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = registerSimple(Registries.f_256913_);

    static {
        // As the game's bootstrap does: vanilla blocks (and after them items) fill their registries before anyone looks them up.
        bootstrap("net.minecraft.world.level.block.Blocks");
    }

    private static <T> Registry<T> registerSimple(ResourceKey<Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        Registry.m_122965_(f_257047_, key.m_135782_(), registry);
        return registry;
    }

    // Host: loads a class of vanilla content, if this build has it.
    public static void bootstrap(String className) {
        try {
            Class.forName(className, true, BuiltInRegistries.class.getClassLoader());
        } catch (ClassNotFoundException absent) {
            // Nothing of that kind in this build.
        }
    }

    private BuiltInRegistries() {
    }
}
