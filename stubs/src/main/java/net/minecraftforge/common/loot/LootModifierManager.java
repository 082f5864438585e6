// Stand-in for Forge's LootModifierManager: loads the global loot modifiers named in data files on the class path.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class LootModifierManager {
    private static final String LIST = "data/forge/loot_modifiers/global_loot_modifiers.json";
    private static Map<ResourceLocation, IGlobalLootModifier> modifiers = Collections.emptyMap();

    private LootModifierManager() {
    }

    // Host entry point: reads every data/forge/loot_modifiers/global_loot_modifiers.json ("replace" drops the entries
    // listed before it), then decodes each data/<ns>/loot_modifiers/<path>.json through the codec registered under its "type".
    // As in Forge, a modifier that cannot be read is reported and left out.
    public static void loadGlobalLootModifiers(Registry<Codec<? extends IGlobalLootModifier>> codecs) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = LootModifierManager.class.getClassLoader();
        List<ResourceLocation> entries = new ArrayList<>();
        try {
            Enumeration<URL> lists = loader.getResources(LIST);
            while (lists.hasMoreElements()) {
                JsonObject list = read(lists.nextElement()).getAsJsonObject();
                if (list.has("replace") && list.get("replace").getAsBoolean()) entries.clear();
                for (JsonElement entry : list.getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    entries.remove(id);
                    entries.add(id);
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Could not read " + LIST, e);
        }
        Map<ResourceLocation, IGlobalLootModifier> loaded = new LinkedHashMap<>();
        for (ResourceLocation id : entries) {
            String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
            try {
                URL file = loader.getResource(path);
                if (file == null) throw new JsonParseException("Missing " + path);
                JsonObject json = read(file).getAsJsonObject();
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                Codec<? extends IGlobalLootModifier> codec = codecs.m_7745_(type);
                if (codec == null) throw new JsonParseException("Unknown loot modifier type " + type);
                loaded.put(id, codec.parse(json));
            } catch (IOException | RuntimeException e) {
                System.err.println("Couldn't parse loot modifier " + id + ": " + e);
            }
        }
        modifiers = loaded;
    }

    private static JsonElement read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    // The loaded modifiers, in the order the lists name them.
    public static Collection<IGlobalLootModifier> getAllLootMods() {
        return modifiers.values();
    }
}
