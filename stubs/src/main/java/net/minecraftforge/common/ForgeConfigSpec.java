// Stand-in for Forge's ForgeConfigSpec: typed values under dotted paths, checked and corrected against a night-config TOML config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    // What one path holds: its default as written to the file, which stored values are valid, how a
    // number of its type out of range is brought to the nearest bound (null where it is not), its comment.
    private record ValueSpec(Object fileDefault, Predicate<Object> valid, UnaryOperator<Object> clamp, String comment) {
    }

    private final Map<List<String>, ValueSpec> specs;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(Map<List<String>, ValueSpec> specs) {
        this.specs = specs;
    }

    public boolean isLoaded() {
        return childConfig != null;
    }

    public void acceptConfig(CommentedConfig data) {
        // Forge checks and corrects the data before taking it; this stub stores it as is, so a bad
        // value reaches get() unless correct ran first.
        childConfig = data;
    }

    public boolean isCorrect(CommentedConfig data) {
        return correct(data, true) == 0;
    }

    // Clamps a number of the value's type that is out of range, puts back the default for every other
    // missing or invalid value and the comment where it differs,
    // and drops entries the spec does not know. Returns how many changes were made.
    public int correct(CommentedConfig data) {
        return correct(data, false);
    }

    private int correct(CommentedConfig data, boolean dryRun) {
        int changes = 0;
        for (Map.Entry<List<String>, ValueSpec> entry : specs.entrySet()) {
            List<String> path = entry.getKey();
            ValueSpec spec = entry.getValue();
            Object raw = data.get(path);
            if (raw == null || !spec.valid().test(raw)) {
                changes++;
                Object clamped = raw == null || spec.clamp() == null ? null : spec.clamp().apply(raw);
                if (!dryRun) data.set(path, clamped != null ? clamped : spec.fileDefault());
            }
            if (spec.comment() != null && !sameText(data.getComment(path), spec.comment())) {
                changes++;
                if (!dryRun) data.setComment(path, spec.comment());
            }
        }
        return changes + removeUnknown(data, new ArrayList<>(), dryRun);
    }

    private int removeUnknown(Config table, List<String> parent, boolean dryRun) {
        int removed = 0;
        for (String key : new ArrayList<>(table.valueMap().keySet())) {
            List<String> path = new ArrayList<>(parent);
            path.add(key);
            Object value = table.get(List.of(key));
            if (specs.containsKey(path)) continue;
            if (value instanceof Config sub && isSection(path)) {
                removed += removeUnknown(sub, path, dryRun);
            } else {
                removed++;
                if (!dryRun) table.remove(List.of(key));
            }
        }
        return removed;
    }

    private boolean isSection(List<String> path) {
        return specs.keySet().stream().anyMatch(key -> key.size() > path.size() && key.subList(0, path.size()).equals(path));
    }

    private static boolean sameText(String a, String b) {
        return a != null && a.replace("\r", "").strip().equals(b.replace("\r", "").strip());
    }

    public static class Builder {
        private final Map<List<String>, ValueSpec> specs = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public Builder worldRestart() {
            // Forge marks the next value as needing a world restart; this stub ignores the call.
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(split(path), defaultValue), defaultValue,
                    raw -> defaultValue.getClass().isInstance(raw), null, null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(split(path), defaultValue), defaultValue, raw -> raw instanceof Boolean, null, null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(split(path), defaultValue), defaultValue,
                    raw -> (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max,
                    raw -> raw instanceof Integer || raw instanceof Long ? (int) Math.max(min, Math.min(max, ((Number) raw).longValue())) : null,
                    "Range: " + min + " ~ " + max);
        }

        // Any number in range is valid here; get() reads it as a double.
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(split(path), defaultValue), defaultValue,
                    raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max,
                    raw -> raw instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : null,
                    "Range: " + min + " ~ " + max);
        }

        // Stored in the file by its name; any case of a constant's name is valid, as Forge's NAME_IGNORECASE.
        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) {
            Class<V> type = defaultValue.getDeclaringClass();
            return add(new EnumValue<>(split(path), defaultValue, type), defaultValue.name(),
                    raw -> EnumValue.byName(type, raw) != null, null,
                    "Allowed Values: " + Arrays.stream(type.getEnumConstants()).map(Enum::name).collect(Collectors.joining(", ")));
        }

        private <C extends ConfigValue<?>> C add(C value, Object fileDefault, Predicate<Object> valid, UnaryOperator<Object> clamp, String note) {
            List<String> lines = new ArrayList<>(Arrays.asList(comment));
            if (note != null) lines.add(note);
            String text = lines.isEmpty() ? null : String.join("\n", lines);
            specs.put(value.getPath(), new ValueSpec(fileDefault, valid, clamp, text));
            values.add(value);
            comment = new String[0];
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(specs));
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private static List<String> split(String path) {
            return List.of(path.split("\\."));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        public T get() {
            if (spec == null) throw new IllegalStateException("Config value " + path + " read before its spec was built");
            if (spec.childConfig == null) throw new IllegalStateException("Config value " + path + " read before its file was loaded");
            Object raw = spec.childConfig.get(path);
            return raw == null ? defaultValue : convert(raw);
        }

        @SuppressWarnings("unchecked")
        protected T convert(Object raw) {
            return (T) raw;
        }

        public T getDefault() {
            return defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue) {
            super(path, defaultValue);
        }

        @Override
        protected Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue) {
            super(path, defaultValue);
        }

        @Override
        protected Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        private final Class<T> type;

        EnumValue(List<String> path, T defaultValue, Class<T> type) {
            super(path, defaultValue);
            this.type = type;
        }

        @Override
        protected T convert(Object raw) {
            T value = byName(type, raw);
            return value == null ? getDefault() : value;
        }

        static <T extends Enum<T>> T byName(Class<T> type, Object raw) {
            if (type.isInstance(raw)) return type.cast(raw);
            if (!(raw instanceof String name)) return null;
            for (T constant : type.getEnumConstants()) {
                if (constant.name().equalsIgnoreCase(name)) return constant;
            }
            return null;
        }
    }
}
