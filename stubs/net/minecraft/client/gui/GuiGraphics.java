// Stand-in for GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> strings = new ArrayList<>();

    /**
     * Records text instead of drawing.
     */
    public void m_280653_(Font font, Component text, int x, int y, int color) { strings.add(text.getString()); }
}
