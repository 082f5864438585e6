// Stand-in for Forge's LootModifierManager: loads the global loot modifiers named in data files on the class path.
package net.minecraftforge.common.loot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.ClassPathFiles;

public final class LootModifierManager {
    private static final String LIST = "data/forge/loot_modifiers/global_loot_modifiers.json";
    private static final Pattern FILES = Pattern.compile("data/[^/]+/loot_modifiers/.+\\.json");
    private static Map<ResourceLocation, IGlobalLootModifier> modifiers = Collections.emptyMap();

    private LootModifierManager() {
    }

    // Host entry point: reads every data/forge/loot_modifiers/global_loot_modifiers.json ("replace" drops the entries
    // listed before it), then decodes each data/<ns>/loot_modifiers/<path>.json through the codec registered under its "type".
    // As in Forge, a modifier that cannot be read is reported and left out.
    public static void loadGlobalLootModifiers(Registry<Codec<? extends IGlobalLootModifier>> codecs) {
        List<ClassPathFiles.Found> found = ClassPathFiles.find("data", FILES);
        Map<String, ClassPathFiles.Found> files = new LinkedHashMap<>();
        found.forEach(file -> files.putIfAbsent(file.path(), file));
        List<ResourceLocation> entries = new ArrayList<>();
        try {
            for (ClassPathFiles.Found file : found) {
                if (!file.path().equals(LIST)) continue;
                JsonObject list = file.json().getAsJsonObject();
                if (list.has("replace") && list.get("replace").getAsBoolean()) entries.clear();
                for (JsonElement entry : list.getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    entries.remove(id);
                    entries.add(id);
                }
            }
        } catch (RuntimeException e) {
            throw new IllegalStateException("Could not read " + LIST, e);
        }
        Map<ResourceLocation, IGlobalLootModifier> loaded = new LinkedHashMap<>();
        for (ResourceLocation id : entries) {
            String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
            try {
                ClassPathFiles.Found file = files.get(path);
                if (file == null) throw new JsonParseException("Missing " + path);
                JsonObject json = file.json().getAsJsonObject();
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                Codec<? extends IGlobalLootModifier> codec = codecs.m_7745_(type);
                if (codec == null) throw new JsonParseException("Unknown loot modifier type " + type);
                loaded.put(id, codec.parse(json));
            } catch (RuntimeException e) {
                System.err.println("Loot modifier " + id + " left out: " + e);
            }
        }
        modifiers = loaded;
    }

    // The loaded modifiers, in the order the lists name them.
    public static Collection<IGlobalLootModifier> getAllLootMods() {
        return modifiers.values();
    }
}
