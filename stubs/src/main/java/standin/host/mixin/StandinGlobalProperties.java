// Stand-in for a launcher's blackboard (Mixin's global properties): a plain map of named keys.
package standin.host.mixin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/**
 * Keeps properties in a concurrent map; keys are name records, so equal names resolve to equal
 * keys, and a null value removes its key.
 */
public class StandinGlobalProperties implements IGlobalPropertyService {

    private record Key(String name) implements IPropertyKey {
        @Override
        public String toString() {
            return this.name;
        }
    }

    private final Map<IPropertyKey, Object> values = new ConcurrentHashMap<>();

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) this.values.get(key);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) this.values.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = this.values.get(key);
        return value != null ? value.toString() : defaultValue;
    }
}
