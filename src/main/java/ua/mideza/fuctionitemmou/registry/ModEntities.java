/*
 * Declares the entity type for the thrown Poseidon trident and registers it through a deferred
 * register that register attaches to an event bus.
 */
package ua.mideza.fuctionitemmou.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.mideza.fuctionitemmou.entity.PoseidonTridentEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fuction_item_mou");

    public static final RegistryObject<EntityType<PoseidonTridentEntity>> POSEIDON_TRIDENT =
            ENTITY_TYPES.register("poseidon_trident_entity", () -> EntityType.Builder
                    .<PoseidonTridentEntity>m_20704_(PoseidonTridentEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("poseidon_trident_entity"));

    /**
     * Without this call on the mod event bus, the type is never registered and POSEIDON_TRIDENT
     * cannot be resolved.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
