// Stand-in for Minecraft's LootTable: one weighted pick from its entries, then the loaded global loot modifiers (as Forge applies them).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    private final ResourceLocation id;
    private final List<Entry> entries = new ArrayList<>();

    // Host: an empty table under its id (chests/..., gameplay/fishing, ...).
    public LootTable(ResourceLocation id) {
        this.id = id;
    }

    // Host: an entry as in a loot pool; luck adds quality to weight, as the game does.
    public LootTable add(ItemStack stack, int weight, int quality) {
        entries.add(new Entry(stack, weight, quality));
        return this;
    }

    private record Entry(ItemStack stack, int weight, int quality) {
        int weight(float luck) {
            return Math.max((int) Math.floor(weight + quality * luck), 0);
        }
    }

    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        RandomSource random = params.getLevel() != null ? params.getLevel().f_46441_ : RandomSource.m_216327_();
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        int total = 0;
        for (Entry entry : entries) total += entry.weight(params.getLuck());
        if (total > 0) {
            int roll = random.m_188503_(total);
            for (Entry entry : entries) {
                roll -= entry.weight(params.getLuck());
                if (roll < 0) {
                    loot.add(entry.stack().m_41777_());
                    break;
                }
            }
        }
        LootContext context = new LootContext(random, id);
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
