// Stand-in for Minecraft's NaturalSpawner: the per-chunk spawn passes and the mob cap check; mobs themselves are not made.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;

public final class NaturalSpawner {
    // The game's 17x17 chunk spawn area.
    private static final int MAGIC_NUMBER = 289;
    private static final List<SpawnPass> PASSES = new ArrayList<>();

    private NaturalSpawner() {
    }

    public static void m_47029_(ServerLevel level, LevelChunk chunk, SpawnState state, boolean spawnFriendlies, boolean spawnEnemies, boolean spawnPersistent) {
        for (MobCategory category : MobCategory.values()) {
            if (category == MobCategory.MISC) continue;
            if ((spawnFriendlies || !category.m_21609_()) && (spawnEnemies || category.m_21609_())
                    && (spawnPersistent || !category.m_21610_()) && state.m_186548_(category, chunk.m_7697_())) {
                // Spawn potentials are not modelled; a spawn counts toward its category, as SpawnState's afterSpawn does.
                m_47045_(category, level, chunk, (spot, spotChunk) -> true, (mob, mobChunk) -> state.mobCategoryCounts.addTo(category, 1));
            }
        }
    }

    // One pass at a random spot of the chunk, as the game picks it; it is recorded, as one mob spawned, where the game would try its spawn group.
    public static void m_47045_(MobCategory category, ServerLevel level, LevelChunk chunk, SpawnPredicate filter, AfterSpawnCallback callback) {
        ChunkPos pos = chunk.m_7697_();
        BlockPos spot = new BlockPos((pos.f_45578_ << 4) + level.f_46441_.m_188503_(16), level.m_141937_() + level.f_46441_.m_188503_(384),
                (pos.f_45579_ << 4) + level.f_46441_.m_188503_(16));
        if (filter.test(spot, chunk)) {
            PASSES.add(new SpawnPass(category, pos, spot));
            // No mob is made, so the callback gets none.
            callback.run(null, chunk);
        }
    }

    // Host: the spawn passes run so far.
    public static List<SpawnPass> spawnPasses() {
        return PASSES;
    }

    public record SpawnPass(MobCategory category, ChunkPos chunk, BlockPos pos) {}

    // Entity types are not modelled, so the predicate sees the spot only.
    @FunctionalInterface
    public interface SpawnPredicate {
        boolean test(BlockPos pos, ChunkAccess chunk);
    }

    @FunctionalInterface
    public interface AfterSpawnCallback {
        void run(Mob mob, ChunkAccess chunk);
    }

    public static class SpawnState {
        private final int spawnableChunkCount;
        private final Object2IntOpenHashMap<MobCategory> mobCategoryCounts;

        // Host: the state the game builds from its loaded chunks and entities: chunk count and mobs per category.
        public SpawnState(int spawnableChunkCount, Object2IntOpenHashMap<MobCategory> mobCategoryCounts) {
            this.spawnableChunkCount = spawnableChunkCount;
            this.mobCategoryCounts = mobCategoryCounts;
        }

        // The cap scales with the chunks in reach: 10 creatures per 289 chunks.
        private boolean m_186548_(MobCategory category, ChunkPos pos) {
            int cap = category.m_21608_() * spawnableChunkCount / MAGIC_NUMBER;
            return mobCategoryCounts.getInt(category) < cap;
        }
    }
}
