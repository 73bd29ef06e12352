// Stand-in for Forge: a registry of values by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Supplier<V> defaultValue;

    ForgeRegistry(Supplier<V> defaultValue) { this.defaultValue = defaultValue; }

    public void register(ResourceLocation id, V value) { values.put(id, value); }

    /** The value, or the default value when the id is absent. */
    public V getValue(ResourceLocation id) {
        V value = values.get(id);
        return value != null ? value : defaultValue.get();
    }

    /** The id of the value, or null when it is absent. */
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : values.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    /** The value's holder; throws when the id is absent. */
    public Supplier<V> getDelegateOrThrow(ResourceLocation id) {
        V value = values.get(id);
        if (value == null) throw new IllegalStateException("No entry " + id + " in the registry");
        return () -> value;
    }
}
