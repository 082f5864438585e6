// Stand-in for Curios' slot data: slot types per entity and slot item tags, read from the data files; and the curio tick.
package top.theillusivec4.curios.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.ClassPathFiles;
import net.minecraftforge.event.TickEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.common.capability.CurioInventory;

public final class CuriosSlots {
    // entity id -> slot id -> slot count, in the order the data files name them
    private static final Map<String, Map<String, Integer>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<String, Integer> SLOT_SIZES = new HashMap<>();
    // slot id -> item ids of data/curios/tags/items/<slot>.json
    private static final Map<String, Set<ResourceLocation>> SLOT_TAGS = new HashMap<>();
    private static boolean loaded;

    // Reads data/*/curios/slots/*.json (slot sizes, 1 where none is given), data/*/curios/entities/*.json and
    // data/curios/tags/items/*.json on the class path, and hooks the curio tick. Called by ModStandins.load("curios").
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        for (ClassPathFiles.Found file : ClassPathFiles.find("data", Pattern.compile("data/[^/]+/curios/slots/[^/]+\\.json"))) {
            JsonObject json = file.json().getAsJsonObject();
            if (json.has("size")) SLOT_SIZES.put(fileName(file), json.get("size").getAsInt());
        }
        Map<String, Set<String>> entitySlots = new HashMap<>();
        for (ClassPathFiles.Found file : ClassPathFiles.find("data", Pattern.compile("data/[^/]+/curios/entities/[^/]+\\.json"))) {
            JsonObject json = file.json().getAsJsonObject();
            for (JsonElement entity : json.getAsJsonArray("entities")) {
                Set<String> slots = entitySlots.computeIfAbsent(entityId(entity.getAsString()), k -> new LinkedHashSet<>());
                if (json.has("replace") && json.get("replace").getAsBoolean()) slots.clear();
                for (JsonElement slot : json.getAsJsonArray("slots")) slots.add(slot.getAsString());
            }
        }
        for (ClassPathFiles.Found file : ClassPathFiles.find("data", Pattern.compile("data/curios/tags/items/[^/]+\\.json"))) {
            JsonObject json = file.json().getAsJsonObject();
            Set<ResourceLocation> items = SLOT_TAGS.computeIfAbsent(fileName(file), k -> new HashSet<>());
            if (json.has("replace") && json.get("replace").getAsBoolean()) items.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                // Only plain item ids; tag references are not followed.
                if (!id.startsWith("#")) items.add(new ResourceLocation(id));
            }
        }
        entitySlots.forEach((entity, slots) -> {
            Map<String, Integer> sized = new LinkedHashMap<>();
            for (String slot : slots) sized.put(slot, SLOT_SIZES.getOrDefault(slot, 1));
            ENTITY_SLOTS.put(entity, sized);
        });
        MinecraftForge.EVENT_BUS.addListener(CuriosSlots::tick);
    }

    private static String fileName(ClassPathFiles.Found file) {
        String name = file.path().substring(file.path().lastIndexOf('/') + 1);
        return name.substring(0, name.length() - ".json".length());
    }

    private static String entityId(String id) {
        return id.contains(":") ? id : "minecraft:" + id;
    }

    // Slot types and counts of the entity; players are the only entity type the stand-in knows.
    public static Map<String, Integer> slotsFor(LivingEntity entity) {
        if (!(entity instanceof Player)) return Map.of();
        Map<String, Integer> slots = ENTITY_SLOTS.get("minecraft:player");
        return slots == null ? Map.of() : slots;
    }

    // An item fits a slot when the slot's tag, or the catch-all curios:curio tag, holds it.
    public static boolean accepts(String slot, Item item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        return id != null && (SLOT_TAGS.getOrDefault(slot, Set.of()).contains(id) || SLOT_TAGS.getOrDefault("curio", Set.of()).contains(id));
    }

    // As Curios does each tick: every worn curio gets its curioTick.
    private static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        CuriosApi.getCuriosInventory(event.player).resolve().ifPresent(handler -> ((CurioInventory) handler).tickCurios());
    }

    private CuriosSlots() {}
}
