// Stand-in for AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AbstractWidget {
    /**
     * Fixed here; Minecraft's widgets can be moved and resized.
     */
    public final int x, y, width, height;
    protected final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280653_(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
