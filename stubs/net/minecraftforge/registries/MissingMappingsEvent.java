// Stand-in for MissingMappingsEvent.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

public class MissingMappingsEvent extends Event {
    private final List<Mapping<?>> mappings;

    public MissingMappingsEvent(List<Mapping<?>> mappings) { this.mappings = mappings; }

    public <T> List<Mapping<T>> getMappings(ResourceKey<T> registry, String namespace) {
        return mappings.stream().filter(m -> m.registry.equals(registry) && m.key.namespace().equals(namespace)).map(m -> (Mapping<T>) m).toList();
    }

    public static class Mapping<T> {
        private final ResourceKey<T> registry;
        private final ResourceLocation key;
        public T target;

        public Mapping(ResourceKey<T> registry, ResourceLocation key) { this.registry = registry; this.key = key; }
        public ResourceLocation getKey() { return key; }
        /**
         * Accepts null and only stores the target; Forge rejects null and also marks the mapping
         * as remapped.
         */
        public void remap(T target) { this.target = target; }
    }
}
