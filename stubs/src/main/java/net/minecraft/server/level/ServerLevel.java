// Stand-in for Minecraft's ServerLevel: a server-side level with its players, particles sent, biomes and spawn.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<SentParticle> sentParticles = new ArrayList<>();
    // Biomes here vary by 4x4 column only (the game's biome cells, without height); unset columns are plains.
    private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
    private final Holder<Biome> defaultBiome;
    private BlockPos sharedSpawn = new BlockPos(0, 64, 0);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        this.defaultBiome = biomeRegistry().m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")));
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> found = new ArrayList<>();
        for (Player player : super.m_6907_()) {
            if (player instanceof ServerPlayer serverPlayer) found.add(serverPlayer);
        }
        return found;
    }

    // Kept in sentParticles; the count returned is the players within 32 blocks, as the game sends to.
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticle(type, x, y, z, count, xDist, yDist, zDist, speed));
        int sent = 0;
        for (ServerPlayer player : m_6907_()) {
            if (player.m_20275_(x, y, z) < 32.0D * 32.0D) sent++;
        }
        return sent;
    }

    // Host: every particle sent so far.
    public List<SentParticle> sentParticles() {
        return sentParticles;
    }

    public record SentParticle(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {}

    public BlockPos m_220360_() {
        return sharedSpawn;
    }

    private Registry<Biome> biomeRegistry() {
        return m_9598_().m_175515_(Registries.f_256952_);
    }

    private static long column(int cellX, int cellZ) {
        return (long) cellX << 32 | cellZ & 0xFFFFFFFFL;
    }

    // Host: sets the biome of the 4x4 column holding pos.
    public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
        biomes.put(column(pos.m_123341_() >> 2, pos.m_123343_() >> 2), biomeRegistry().m_246971_(biome));
    }

    // Searches square rings outward on the horizontal step grid up to radius blocks, as the game does; the
    // first match is the closest. Biomes do not vary with height here, so the vertical step is not used.
    public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> filter, BlockPos origin, int radius, int horizontalStep, int verticalStep) {
        for (int ring = 0; ring * horizontalStep <= radius; ring++) {
            for (int dx = -ring; dx <= ring; dx++) {
                for (int dz = -ring; dz <= ring; dz++) {
                    if (Math.abs(dx) != ring && Math.abs(dz) != ring) continue;
                    BlockPos pos = origin.m_7918_(dx * horizontalStep, 0, dz * horizontalStep);
                    Holder<Biome> biome = biomes.getOrDefault(column(pos.m_123341_() >> 2, pos.m_123343_() >> 2), defaultBiome);
                    if (filter.test(biome)) return Pair.of(pos, biome);
                }
            }
        }
        return null;
    }
}
