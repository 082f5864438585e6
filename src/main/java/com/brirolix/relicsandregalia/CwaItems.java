/*
 * Registers all of the mod's items on one DeferredRegister: twelve curios built as RelicItem, and
 * four armor sets of four pieces, each built from its set's class with an ArmorItem.Type and a
 * matching type string. The suppliers are lambdas, so items are created when the register runs
 * them, not when this class loads. The RegistryObject constants are what other code uses to get or
 * compare items; CwaArmorNetwork, for example, compares inventory stacks with them. Two lists
 * group the mechanic pieces and every item in declaration order.
 */
package com.brirolix.relicsandregalia;

import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class CwaItems {
    private CwaItems() {}
    /**
     * Must stay above every field that registers through it: static fields initialize top to
     * bottom, so curio and ITEMS.register would see null if this were moved down.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "relicsandregalia");

    public static final RegistryObject<Item> FROSTWAKE_ANKLETS = curio("frostwake_anklets");
    public static final RegistryObject<Item> CLOUDCATCHER_CAPE = curio("cloudcatcher_cape");
    public static final RegistryObject<Item> SPRINGHEEL_SPURS = curio("springheel_spurs");
    public static final RegistryObject<Item> HARVESTBOUND_BRACELET = curio("harvestbound_bracelet");
    public static final RegistryObject<Item> GREENROOT_CHARM = curio("greenroot_charm");
    public static final RegistryObject<Item> DEEPSTONE_MONOCLE = curio("deepstone_monocle");
    public static final RegistryObject<Item> TIDEHOOK_RING = curio("tidehook_ring");
    public static final RegistryObject<Item> LEYLINE_PENDANT = curio("leyline_pendant");
    public static final RegistryObject<Item> WILDHEART_BROOCH = curio("wildheart_brooch");
    public static final RegistryObject<Item> EMBERWARD_AMULET = curio("emberward_amulet");
    public static final RegistryObject<Item> WAYFINDERS_WRISTBAND = curio("wayfinders_wristband");
    public static final RegistryObject<Item> DEEPWATER_PEARL = curio("deepwater_pearl");

    /**
     * Constant names and registry names differ, e.g. WILDLIFE_CHESTPLATE registers as
     * wildlife_keepers_coat; the final string argument repeats the piece's type in lower case.
     */
    public static final RegistryObject<Item> WILDLIFE_HELMET = ITEMS.register("wildlife_keepers_helm", () -> new WildlifeArmorItem(ArmorItem.Type.HELMET, new Item.Properties(), "helmet"));
    public static final RegistryObject<Item> WILDLIFE_CHESTPLATE = ITEMS.register("wildlife_keepers_coat", () -> new WildlifeArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties(), "chestplate"));
    public static final RegistryObject<Item> WILDLIFE_LEGGINGS = ITEMS.register("wildlife_keepers_leggings", () -> new WildlifeArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties(), "leggings"));
    public static final RegistryObject<Item> WILDLIFE_BOOTS = ITEMS.register("wildlife_keepers_boots", () -> new WildlifeArmorItem(ArmorItem.Type.BOOTS, new Item.Properties(), "boots"));

    public static final RegistryObject<Item> PATHFINDER_HELMET = ITEMS.register("pathfinder_helm", () -> new PathfinderArmorItem(ArmorItem.Type.HELMET, new Item.Properties(), "helmet"));
    public static final RegistryObject<Item> PATHFINDER_CHESTPLATE = ITEMS.register("pathfinder_coat", () -> new PathfinderArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties(), "chestplate"));
    public static final RegistryObject<Item> PATHFINDER_LEGGINGS = ITEMS.register("pathfinder_leggings", () -> new PathfinderArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties(), "leggings"));
    public static final RegistryObject<Item> PATHFINDER_BOOTS = ITEMS.register("pathfinder_boots", () -> new PathfinderArmorItem(ArmorItem.Type.BOOTS, new Item.Properties(), "boots"));

    /**
     * These registry names use the master_mechanic prefix, while the constants use MECHANIC.
     */
    public static final RegistryObject<Item> MECHANIC_HELMET = ITEMS.register("master_mechanic_goggles", () -> new MasterMechanicArmorItem(ArmorItem.Type.HELMET, new Item.Properties(), "helmet"));
    public static final RegistryObject<Item> MECHANIC_CHESTPLATE = ITEMS.register("master_mechanic_jacket", () -> new MasterMechanicArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties(), "chestplate"));
    public static final RegistryObject<Item> MECHANIC_LEGGINGS = ITEMS.register("master_mechanic_trousers", () -> new MasterMechanicArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties(), "leggings"));
    public static final RegistryObject<Item> MECHANIC_BOOTS = ITEMS.register("master_mechanic_boots", () -> new MasterMechanicArmorItem(ArmorItem.Type.BOOTS, new Item.Properties(), "boots"));

    public static final RegistryObject<Item> CHAMPION_HELMET = ITEMS.register("champion_helm", () -> new ChampionArmorItem(ArmorItem.Type.HELMET, new Item.Properties(), "helmet"));
    public static final RegistryObject<Item> CHAMPION_CHESTPLATE = ITEMS.register("champion_chestplate", () -> new ChampionArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties(), "chestplate"));
    public static final RegistryObject<Item> CHAMPION_LEGGINGS = ITEMS.register("champion_leggings", () -> new ChampionArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties(), "leggings"));
    public static final RegistryObject<Item> CHAMPION_BOOTS = ITEMS.register("champion_boots", () -> new ChampionArmorItem(ArmorItem.Type.BOOTS, new Item.Properties(), "boots"));

    /**
     * Both lists must follow every field they name, because List.of rejects null elements, so a
     * list declared earlier would throw during class initialization.
     */
    public static final List<RegistryObject<Item>> MECHANIC_ITEMS = List.of(MECHANIC_HELMET, MECHANIC_CHESTPLATE, MECHANIC_LEGGINGS, MECHANIC_BOOTS);
    /**
     * Holds 28 entries: the 12 curios, then the 16 armor pieces in set order; a new item must be
     * added here by hand to be included.
     */
    public static final List<RegistryObject<Item>> ALL_ITEMS = List.of(FROSTWAKE_ANKLETS, CLOUDCATCHER_CAPE, SPRINGHEEL_SPURS, HARVESTBOUND_BRACELET, GREENROOT_CHARM, DEEPSTONE_MONOCLE, TIDEHOOK_RING, LEYLINE_PENDANT, WILDHEART_BROOCH, EMBERWARD_AMULET, WAYFINDERS_WRISTBAND, DEEPWATER_PEARL, WILDLIFE_HELMET, WILDLIFE_CHESTPLATE, WILDLIFE_LEGGINGS, WILDLIFE_BOOTS, PATHFINDER_HELMET, PATHFINDER_CHESTPLATE, PATHFINDER_LEGGINGS, PATHFINDER_BOOTS, MECHANIC_HELMET, MECHANIC_CHESTPLATE, MECHANIC_LEGGINGS, MECHANIC_BOOTS, CHAMPION_HELMET, CHAMPION_CHESTPLATE, CHAMPION_LEGGINGS, CHAMPION_BOOTS);

    /**
     * Each curio is its own RelicItem, built with fresh Properties and given the same id string it
     * registers under.
     */
    private static RegistryObject<Item> curio(String id) { return ITEMS.register(id, () -> new RelicItem(new Item.Properties(), id)); }

    private static RegistryObject<Item> armor(String id, ArmorItem.Type type) { return ITEMS.register(id, () -> new ArmorItem(ArmorMaterials.NETHERITE, type, new Item.Properties())); }
}
