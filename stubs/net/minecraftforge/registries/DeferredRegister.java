// Stand-in for DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> key;
    private final String modid;
    private final List<Consumer<ForgeRegistry<T>>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<T> key, String modid) { this.key = key; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry.key, modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modid) { return new DeferredRegister<>(key, modid); }

    /**
     * Duplicate names are not rejected, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(registry -> {
            object.value = supplier.get();
            registry.register(ResourceLocation.fromNamespaceAndPath(modid, name), object.value);
        });
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry.key.equals(key)) entries.forEach(entry -> entry.accept((ForgeRegistry<T>) event.registry));
        });
    }
}
