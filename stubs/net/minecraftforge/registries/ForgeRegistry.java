// Stand-in for ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    public final ResourceKey<V> key;
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<V> key) { this.key = key; }
    public void register(ResourceLocation name, V value) { entries.put(name, value); }
    /**
     * Unknown names give null; Forge's defaulted registries, such as items, give their default
     * entry.
     */
    public V getValue(ResourceLocation name) { return entries.get(name); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
