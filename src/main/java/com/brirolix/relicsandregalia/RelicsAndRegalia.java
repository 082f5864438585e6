/*
 * Mod entry point. The constructor registers both configs, items, loot modifiers, conditions and
 * networking on the mod bus, adds the creative-tab listener, and registers each compatibility
 * module only when its mod is loaded.
 */
package com.brirolix.relicsandregalia;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RelicsAndRegalia.MOD_ID)
public final class RelicsAndRegalia {
    public static final String MOD_ID = "relicsandregalia";

    public RelicsAndRegalia() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext context = ModLoadingContext.get();
        RrConfig.register(context);
        RrPowerConfig.register(context);
        CwaItems.ITEMS.register(modBus);
        RrLoot.MODIFIERS.register(modBus);
        RrConditions.register();
        ForgeNetwork.register();
        modBus.addListener(RelicsAndRegalia::addCreativeItems);
        if (ModList.get().isLoaded("create")) CreateCompat.register();
        if (ModList.get().isLoaded("ars_nouveau")) ArsCompat.register();
        if (ModList.get().isLoaded("irons_spellbooks")) IronCompat.register();
    }

    private static void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        // Only the one creative tab f_256797_ receives items, and only those RrItemsAvailable
        // reports as available.
        if (!event.getTabKey().equals(CreativeModeTabs.f_256797_)) return;
        CwaItems.ALL_ITEMS.stream().filter(item -> RrItemsAvailable.isAvailable(item.get()))
                .forEach(item -> event.m_246326_(item.get()));
    }
}
