// Stand-in for Minecraft's Level: a map of block states (air where unset), game time, random, entities and players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    private static final int MIN_BUILD_HEIGHT = -64;
    private static final int MAX_BUILD_HEIGHT = 320;

    public RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_5776_() {
        return isClientSide;
    }

    @Nullable
    public MinecraftServer m_7654_() {
        return null;
    }

    public RegistryAccess m_9598_() {
        return RegistryAccess.host();
    }

    public long m_46467_() {
        return gameTime;
    }

    // Host: the clock the launcher advances each tick.
    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /**
     * Fixed for every dimension here; Minecraft takes the minimum from the dimension type.
     */
    public int m_141937_() {
        return MIN_BUILD_HEIGHT;
    }

    // Every chunk counts as loaded; only the build height bounds the world.
    @Override
    public boolean m_46805_(BlockPos pos) {
        return pos.m_123342_() >= MIN_BUILD_HEIGHT && pos.m_123342_() < MAX_BUILD_HEIGHT;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Any unset position reads as plain air, even outside the build height, where Minecraft
        // gives void air.
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /**
     * Flags are ignored and no neighbour updates run; Minecraft returns false when the state is
     * unchanged, but this returns true.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!m_46805_(pos)) return false;
        if (state.m_60795_()) blocks.remove(pos.m_7949_());
        else blocks.put(pos.m_7949_(), state);
        return true;
    }

    public boolean m_7967_(Entity entity) {
        entities.removeIf(Entity::m_213877_);
        if (!entities.contains(entity)) entities.add(entity);
        if (entity instanceof Player player && !players.contains(player)) players.add(player);
        return true;
    }

    public List<? extends Player> m_6907_() {
        players.removeIf(Entity::m_213877_);
        return players;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.m_213877_() && type.isInstance(entity) && entity.m_20191_().m_82381_(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    // A negative distance means any distance.
    @Nullable
    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        Player nearest = null;
        double best = -1.0D;
        // The creative flag is ignored and no player is skipped; Minecraft leaves out spectators,
        // and creative players too when the flag is true.
        for (Player player : m_6907_()) {
            double distanceSqr = player.m_20275_(x, y, z);
            if ((distance < 0.0D || distanceSqr < distance * distance) && (best < 0.0D || distanceSqr < best)) {
                nearest = player;
                best = distanceSqr;
            }
        }
        return nearest;
    }
}
