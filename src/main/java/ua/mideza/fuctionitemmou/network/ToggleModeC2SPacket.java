/*
 * An empty client message that flips the dash-mode flag on the sender's held Poseidon trident and
 * tells the player the new mode. Decoding builds a fresh instance, and the handler queues its work
 * to run on the main thread.
 */
package ua.mideza.fuctionitemmou.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import ua.mideza.fuctionitemmou.item.PoseidonTridentItem;
import ua.mideza.fuctionitemmou.registry.ModItems;

public class ToggleModeC2SPacket {
    /**
     * The message has no payload, so nothing is written and decode reads nothing.
     */
    public static void encode(ToggleModeC2SPacket packet, FriendlyByteBuf buf) {
    }

    public static ToggleModeC2SPacket decode(FriendlyByteBuf buf) {
        return new ToggleModeC2SPacket();
    }

    public static void handle(ToggleModeC2SPacket packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Without a sender there is no player to act on, so the queued work is dropped.
            if (player == null) {
                return;
            }

            ItemStack stack = findHeldTrident(player);
            if (stack.m_41619_()) {
                return;
            }

            // m_41784_ creates the tag when it is absent, and a missing key reads as false, so the
            // first toggle on a fresh trident switches to dash mode.
            boolean dashMode = stack.m_41784_().m_128471_(PoseidonTridentItem.DASH_MODE_TAG);
            stack.m_41784_().m_128379_(PoseidonTridentItem.DASH_MODE_TAG, !dashMode);

            player.m_5661_(
                    Component.m_237115_(dashMode
                            ? "message.fuction_item_mou.mode_throw"
                            : "message.fuction_item_mou.mode_dash"
                    ),
                    true
            );
        });
        // Marked handled right away, while the queued work runs later.
        context.setPacketHandled(true);
    }

    /**
     * The main hand is checked first, so with a trident in both hands only the main-hand one is
     * toggled. With none, the empty stack is returned and the handler stops.
     */
    private static ItemStack findHeldTrident(ServerPlayer player) {
        ItemStack main = player.m_21205_();
        if (main.m_150930_(ModItems.POSEIDON_TRIDENT.get())) {
            return main;
        }

        ItemStack off = player.m_21206_();
        if (off.m_150930_(ModItems.POSEIDON_TRIDENT.get())) {
            return off;
        }

        return ItemStack.f_41583_;
    }
}
