package com.brirolix.relicsandregalia.mixin;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NaturalSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@code NaturalSpawner.SpawnState#canSpawnForCategory} so
 * {@link NaturalSpawnerMixin} can re-check the per-chunk spawn cap before
 * running an extra spawn pass.
 */
@Mixin(NaturalSpawner.SpawnState.class)
public interface SpawnStateAccessor {
    /**
     * Mixin generates the body; the string must match the method name in SpawnState, or the mixin
     * fails to apply.
     */
    @Invoker("canSpawnForCategory")
    boolean rr$canSpawnForCategory(MobCategory category, ChunkPos pos);
}
