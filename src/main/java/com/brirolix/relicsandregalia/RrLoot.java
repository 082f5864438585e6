/*
 * Global loot modifier for structure chests. While loot is enabled in the config, and the roll
 * falls below the configured chance, it adds one default stack of a random available gear item.
 * The codec is registered as rare_gear in a static block. Tables outside chests/, and the spawn
 * bonus chest, pass through unchanged.
 */
package com.brirolix.relicsandregalia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class RrLoot extends LootModifier {
    /**
     * The codec stores only the standard loot conditions, since this modifier has no settings of
     * its own.
     */
    public static final Codec<RrLoot> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance)
            .apply(instance, RrLoot::new));

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> MODIFIERS = DeferredRegister
            .create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "relicsandregalia");

    static {
        // This runs when RrLoot is first initialized, so MODIFIERS holds the entry before anything
        // else reads it.
        MODIFIERS.register("rare_gear", () -> CODEC);
    }

    private RrLoot(LootItemCondition[] conditions) {
        super(conditions);
    }

    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
        if (!RrConfig.lootEnabled()) {
            return loot;
        }
        ResourceLocation table = context.getQueriedLootTableId();
        String path = table.m_135815_();
        // Only tables whose path starts with chests/ qualify, and the spawn bonus chest is
        // excluded explicitly.
        if (!path.startsWith("chests/") || path.equals("chests/spawn_bonus_chest")) {
            return loot;
        }
        // Roll the configured rare loot chance.
        if (context.m_230907_().m_188500_() >= RrConfig.rareLootChance()) {
            return loot;
        }
        // The pool is rebuilt on every successful roll, so mechanic items are filtered out
        // whenever Create is not loaded.
        List<Item> pool = CwaItems.ALL_ITEMS.stream().map(registered -> registered.get())
                .filter(RrItemsAvailable::isAvailable).toList();
        // If every item is filtered out, the chest is left as it was.
        if (!pool.isEmpty()) {
            loot.add(pool.get(context.m_230907_().m_188503_(pool.size())).m_7968_());
        }
        return loot;
    }
}
