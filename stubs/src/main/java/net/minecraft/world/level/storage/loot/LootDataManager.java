// Stand-in for Minecraft's LootDataManager: the server's loot tables by id.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    // An unknown id gives an empty table, kept so it can be filled.
    public LootTable m_278676_(ResourceLocation id) {
        return tables.computeIfAbsent(id, LootTable::new);
    }
}
