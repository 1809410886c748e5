/*
 * Creates the mod's network channel and registers its two message types on it. A peer is accepted
 * only when both sides report exactly the protocol string "2", and init has to run before any
 * message is sent.
 */
package ua.mideza.fuctionitemmou.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import ua.mideza.fuctionitemmou.textitems.SaveTextPacket;

public final class ModNetwork {
    private static final String PROTOCOL = "2";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("fuction_item_mou", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    /**
     * Guards init so that repeated calls do not register the messages a second time.
     */
    private static boolean initialized;

    private ModNetwork() {
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        // Discriminators follow registration order, 0 for the toggle and 1 for the text packet, so
        // both sides must register in this same order.
        int id = 0;
        CHANNEL.messageBuilder(ToggleModeC2SPacket.class, id++)
                .encoder(ToggleModeC2SPacket::encode)
                .decoder(ToggleModeC2SPacket::decode)
                .consumerMainThread(ToggleModeC2SPacket::handle)
                .add();
        CHANNEL.messageBuilder(SaveTextPacket.class, id)
                .encoder(SaveTextPacket::encode)
                .decoder(SaveTextPacket::decode)
                .consumerMainThread(SaveTextPacket::handle)
                .add();
        initialized = true;
    }
}
