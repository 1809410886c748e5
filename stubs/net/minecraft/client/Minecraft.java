// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Level level = new Level(true);
    public LocalPlayer f_91074_ = new LocalPlayer(level);
    public ServerLevel serverLevel = new ServerLevel();
    public ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 400, 300);
    }

    /**
     * Only posts the two client tick events; Minecraft's own tick also runs the level, input and
     * screens.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
