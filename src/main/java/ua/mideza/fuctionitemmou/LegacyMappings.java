/*
 * Redirects registry entries saved under the "poseidons_trident" namespace to this mod's objects
 * when Forge reports them missing. Four item names and one entity-type name are matched, and each
 * is remapped to the corresponding ModItems or ModEntities entry.
 */
package ua.mideza.fuctionitemmou;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

import ua.mideza.fuctionitemmou.registry.ModEntities;
import ua.mideza.fuctionitemmou.registry.ModItems;

@Mod.EventBusSubscriber(modid = "fuction_item_mou")
public class LegacyMappings {

    /**
     * Namespace whose missing item and entity-type entries this handler looks up.
     */
    private static final String LEGACY_MODID = "poseidons_trident";

    @SubscribeEvent
    public static void remapLegacyIds(MissingMappingsEvent event) {
        for (MissingMappingsEvent.Mapping<Item> mapping : event.getMappings(ForgeRegistries.Keys.ITEMS, LEGACY_MODID)) {
            // Names not listed here match no case and are left without a remap by this handler.
            switch (mapping.getKey().m_135815_()) {
                case "poseidon_trident" -> mapping.remap(ModItems.POSEIDON_TRIDENT.get());
                case "diary" -> mapping.remap(ModItems.DIARY.get());
                case "note" -> mapping.remap(ModItems.NOTE.get());
                case "document" -> mapping.remap(ModItems.DOCUMENT.get());
            }
        }
        // Entity types are handled separately because they come from their own registry key and
        // mapping type.
        for (MissingMappingsEvent.Mapping<EntityType<?>> mapping : event.getMappings(ForgeRegistries.Keys.ENTITY_TYPES, LEGACY_MODID)) {
            if ("poseidon_trident_entity".equals(mapping.getKey().m_135815_())) {
                mapping.remap(ModEntities.POSEIDON_TRIDENT.get());
            }
        }
    }
}
