// Stand-in for Forge's IGlobalLootModifier: changes a loot table's drops after it rolls.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    // A JSON array of loot conditions; the stand-in knows minecraft:random_chance and forge:loot_table_id.
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
        if (!json.isJsonArray()) throw new JsonParseException("Loot conditions must be an array: " + json);
        LootItemCondition[] conditions = new LootItemCondition[json.getAsJsonArray().size()];
        for (int i = 0; i < conditions.length; i++) conditions[i] = condition(json.getAsJsonArray().get(i));
        return conditions;
    };

    private static LootItemCondition condition(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        String type = new ResourceLocation(json.get("condition").getAsString()).toString();
        switch (type) {
            case "minecraft:random_chance": {
                float chance = json.get("chance").getAsFloat();
                return context -> context.m_230907_().m_188501_() < chance;
            }
            case "forge:loot_table_id": {
                ResourceLocation table = new ResourceLocation(json.get("loot_table_id").getAsString());
                return context -> table.equals(context.getQueriedLootTableId());
            }
            default:
                // Any other condition type makes the whole modifier fail here, while Forge's codec
                // reads any loot condition registered with the game.
                throw new JsonParseException("Unknown loot condition " + type);
        }
    }

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
