/*
 * Subscribes two static handlers to the mod event bus, on the client dist: one binds the mod's
 * trident entity type to PoseidonTridentRenderer's constructor, the other registers the
 * KeyBindings.TOGGLE_MODE mapping.
 */
package ua.mideza.fuctionitemmou.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ua.mideza.fuctionitemmou.registry.ModEntities;

/**
 * Client side only: hands the trident's renderer and the toggle key to the game.
 */
@Mod.EventBusSubscriber(modid = "fuction_item_mou", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is the factory the game calls with a renderer context; the
        // test builds a PoseidonTridentRenderer the same way, through create.
        event.registerEntityRenderer(ModEntities.POSEIDON_TRIDENT.get(), PoseidonTridentRenderer::new);
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(KeyBindings.TOGGLE_MODE);
    }
}
