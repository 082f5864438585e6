// Stand-in for Forge's ModList: which mods are loaded, as the launcher set them.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    // Host: the launcher names the mods present, as the mods folder does in the game.
    public void setLoaded(Collection<String> modIds) {
        loaded.clear();
        loaded.addAll(modIds);
    }

    // Host: the ids in load order, for the launcher's printout.
    public Set<String> loadedIds() {
        return Collections.unmodifiableSet(loaded);
    }
}
