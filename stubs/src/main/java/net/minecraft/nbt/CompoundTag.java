// Stand-in for Minecraft's CompoundTag: named values, read back with the game's defaults (0, "", false, empty compound).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public long m_128454_(String key) {
        return values.get(key) instanceof Number number ? number.longValue() : 0L;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String string ? string : "";
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    // Stored as a byte, as the game does.
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Number number && number.byteValue() != 0;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    // A missing compound reads as a new empty one that is not stored.
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    @Nullable
    public Tag m_128365_(String key, Tag value) {
        // Entries are kept as raw numbers and strings, not tags, so replacing one gives null here,
        // where the game returns the old tag.
        return values.put(key, value) instanceof Tag previous ? previous : null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((key, value) -> {
            if (out.length() > 1) out.append(',');
            // Numbers print bare, such as 5 or 1, where the game's text adds suffixes like 5L and
            // 1b.
            out.append(key).append(':').append(value instanceof String ? "\"" + value + "\"" : value);
        });
        return out.append('}').toString();
    }
}
