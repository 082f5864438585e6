/*
 * Wraps the per-category spawn call of spawnForChunk so the vanilla pass always runs once. For the
 * CREATURE category alone, a random roll against wildheart.extraSpawnChance may allow a second,
 * identical pass. That pass also needs a nearby player wearing the brooch and a cap check on the
 * SpawnState through SpawnStateAccessor. The parameters after the callback capture spawnForChunk's
 * own arguments, which is how the SpawnState reaches this code.
 */
package com.brirolix.relicsandregalia.mixin;

import com.brirolix.relicsandregalia.CwaItems;
import com.brirolix.relicsandregalia.RelicEffects;
import com.brirolix.relicsandregalia.RrPowerConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Wildheart brooch: a chance of an extra creature spawn pass in chunks near the wearer. The pass
 * is still checked against the spawn state's mob caps.
 */
@Mixin(NaturalSpawner.class)
public abstract class NaturalSpawnerMixin {

    @Redirect(method = "spawnForChunk",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/NaturalSpawner;spawnCategoryForChunk(Lnet/minecraft/world/entity/MobCategory;Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/level/chunk/LevelChunk;Lnet/minecraft/world/level/NaturalSpawner$SpawnPredicate;Lnet/minecraft/world/level/NaturalSpawner$AfterSpawnCallback;)V"))
    private static void rr$wildheartSpawn(MobCategory category, ServerLevel level, LevelChunk chunk,
        NaturalSpawner.SpawnPredicate predicate, NaturalSpawner.AfterSpawnCallback callback,
        ServerLevel originalLevel, LevelChunk chunkArg, NaturalSpawner.SpawnState state,
        boolean spawnFriendlies, boolean spawnEnemies, boolean skipCheckedCheck) {
        NaturalSpawner.m_47045_(category, level, chunk, predicate, callback);
        // Category and chance are tested before the player scan, so other categories and failed
        // rolls never walk the player list.
        if (category != MobCategory.CREATURE
            || level.f_46441_.m_188501_() >= RrPowerConfig.number("wildheart.extraSpawnChance")) {
            return;
        }
        // The distance test below is inclusive, so a squared distance of exactly 2304 still counts
        // as near.
        double x = chunk.m_7697_().m_151390_();
        double z = chunk.m_7697_().m_151393_();
        // 2304 = 48 blocks squared
        boolean near = level.m_6907_().stream().anyMatch(p ->
            p.m_20275_(x, p.m_20186_(), z) <= 2304.0
                && RelicEffects.wears(p, CwaItems.WILDHEART_BROOCH.get()));
        // The cap check is reached only when a wearer is near, and the second pass uses the same
        // predicate and callback as the first.
        if (near && ((SpawnStateAccessor) state).rr$canSpawnForCategory(category, chunk.m_7697_())) {
            NaturalSpawner.m_47045_(category, level, chunk, predicate, callback);
        }
    }
}
