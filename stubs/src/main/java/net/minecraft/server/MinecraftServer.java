// Stand-in for Minecraft's MinecraftServer: one overworld, its player list and its loot tables.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList;
    private final LootDataManager lootData = new LootDataManager();

    /**
     * Only the overworld is made here; the game's server also makes the other dimensions.
     */
    public MinecraftServer() {
        this.overworld = new ServerLevel(this, Level.f_46428_);
        this.playerList = new PlayerList(this);
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public LootDataManager m_278653_() {
        return lootData;
    }
}
