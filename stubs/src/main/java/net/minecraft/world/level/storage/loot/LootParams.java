// Stand-in for Minecraft's LootParams: the level a loot roll happens in and the luck it rolls with.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    private final ServerLevel level;
    private final float luck;

    private LootParams(ServerLevel level, float luck) {
        this.level = level;
        this.luck = luck;
    }

    // Host: the level rolled in.
    @Nullable
    public ServerLevel getLevel() {
        return level;
    }

    // Host: the luck rolled with.
    public float getLuck() {
        return luck;
    }

    public static class Builder {
        private final ServerLevel level;
        private float luck;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public Builder m_287239_(float luck) {
            this.luck = luck;
            return this;
        }

        // Host form of create(LootContextParamSet): parameter sets are not modelled.
        public LootParams build() {
            return new LootParams(level, luck);
        }
    }
}
