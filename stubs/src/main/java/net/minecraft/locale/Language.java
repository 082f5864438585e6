// Stand-in for Minecraft's Language: the en_us lines of every assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;

import net.minecraftforge.common.crafting.ClassPathFiles;

public class Language {
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    // As the game's loader: %d and %f style arguments are read as plain %s.
    private static final Pattern UNSUPPORTED_FORMAT = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static volatile Language instance;

    private final Map<String, String> lines;

    private Language(Map<String, String> lines) {
        this.lines = Collections.unmodifiableMap(lines);
    }

    public static Language m_128107_() {
        Language language = instance;
        return language != null ? language : load();
    }

    /** Host: (re)reads every en_us.json on the class path and makes it the current language. */
    public static synchronized Language load() {
        Map<String, String> lines = new HashMap<>();
        for (ClassPathFiles.Found file : ClassPathFiles.find("assets", LANG_FILE)) {
            for (Map.Entry<String, JsonElement> entry : file.json().getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonPrimitive()) {
                    throw new IllegalArgumentException("Expected " + entry.getKey() + " in " + file.path() + " to be a string");
                }
                lines.put(entry.getKey(), UNSUPPORTED_FORMAT.matcher(entry.getValue().getAsString()).replaceAll("%$1s"));
            }
        }
        instance = new Language(lines);
        return instance;
    }

    public String m_6834_(String key, String fallback) {
        return lines.getOrDefault(key, fallback);
    }

    public boolean m_6722_(String key) {
        return lines.containsKey(key);
    }
}
