// Stand-in for MultiLineEditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class MultiLineEditBox extends AbstractWidget {
    private final Component placeholder;
    private String value = "";
    private int characterLimit = Integer.MAX_VALUE;

    public MultiLineEditBox(Font font, int x, int y, int width, int height, Component placeholder, Component message) {
        super(x, y, width, height, message);
        this.placeholder = placeholder;
    }

    public void m_239313_(int limit) { characterLimit = limit; }
    public void m_240159_(String value) { this.value = value.length() > characterLimit ? value.substring(0, characterLimit) : value; }
    public String m_239249_() { return value; }

    /**
     * Draws the value as one string; Minecraft's box wraps it into lines.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280653_(null, value.isEmpty() ? placeholder : Component.m_237113_(value), x + width / 2, y + 4, 0xE0E0E0);
    }
}
