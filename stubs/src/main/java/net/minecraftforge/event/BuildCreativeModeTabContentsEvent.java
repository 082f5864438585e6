// Stand-in for Forge's BuildCreativeModeTabContentsEvent: collects the items put into one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    // accept(ItemLike): one stack of the item; an item already in the tab keeps its first place, as Forge's entry map does.
    public void m_246326_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        for (ItemStack entry : entries) {
            if (entry.m_41720_() == stack.m_41720_()) return;
        }
        entries.add(stack);
    }

    /** Host: the tab's entries in the order they were added. */
    public List<ItemStack> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
