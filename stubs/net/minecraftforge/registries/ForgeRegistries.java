// Stand-in for ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Keys.ITEMS);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Keys.ENTITY_TYPES);

    public static class Keys {
        public static final ResourceKey<Item> ITEMS = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "item"));
        public static final ResourceKey<EntityType<?>> ENTITY_TYPES = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "entity_type"));
    }
}
