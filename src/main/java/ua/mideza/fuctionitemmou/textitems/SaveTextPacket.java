/*
 * Carries edited text from the client to the server and writes it onto the held item. The screen
 * builds a packet from a hand and text, encode and decode move both with the same length cap, and
 * handle applies the text on the server thread.
 */
package ua.mideza.fuctionitemmou.textitems;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SaveTextPacket {
    private final InteractionHand hand;
    private final String text;

    public SaveTextPacket(InteractionHand hand, String text) {
        this.hand = hand;
        // Trimmed here, so both the sent packet and the decoded copy hold at most MAX_TEXT_LENGTH
        // characters.
        this.text = WritableTextItem.trimText(text);
    }

    public static void encode(SaveTextPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130068_(packet.hand);
        buffer.m_130072_(packet.text, WritableTextItem.MAX_TEXT_LENGTH);
    }

    public static SaveTextPacket decode(FriendlyByteBuf buffer) {
        return new SaveTextPacket(
                buffer.m_130066_(InteractionHand.class),
                buffer.m_130136_(WritableTextItem.MAX_TEXT_LENGTH)
        );
    }

    public static void handle(SaveTextPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) {
                return;
            }

            // The hand is read again when the packet is applied, so if the player swapped items
            // after opening the screen, nothing is written.
            ItemStack stack = player.m_21120_(packet.hand);
            if (!stack.m_41619_() && stack.m_41720_() instanceof WritableTextItem) {
                WritableTextItem.setText(stack, packet.text);
            }
        });
        context.setPacketHandled(true);
    }
}
