/*
 * Sends a mode-toggle request to the server from the client. Once per client tick, if the
 * TOGGLE_MODE mapping reports a press and the local player holds a Poseidon trident in either
 * hand, it sends an empty ToggleModeC2SPacket for the server to act on.
 */
package ua.mideza.fuctionitemmou.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ua.mideza.fuctionitemmou.network.ModNetwork;
import ua.mideza.fuctionitemmou.network.ToggleModeC2SPacket;
import ua.mideza.fuctionitemmou.registry.ModItems;

@Mod.EventBusSubscriber(modid = "fuction_item_mou", value = Dist.CLIENT)
public class ClientKeyHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in two phases, so this filter limits the check to once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!KeyBindings.TOGGLE_MODE.m_90859_()) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Key presses while no player exists are dropped here.
        if (player == null) return;

        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        // Either hand qualifies; the packet carries no hand or item data.
        if (main.m_150930_(ModItems.POSEIDON_TRIDENT.get()) || off.m_150930_(ModItems.POSEIDON_TRIDENT.get())) {
            ModNetwork.CHANNEL.sendToServer(new ToggleModeC2SPacket());
        }
    }
}
