// Stand-in for Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    public AbstractWidget focused;
    protected final Component f_96539_;
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;

    protected Screen(Component title) { this.f_96539_ = title; }

    /**
     * Keeps only font and size; Minecraft's Screen also stores the game instance.
     */
    public void init(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void m_264313_(AbstractWidget widget) { focused = widget; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public void m_280273_(GuiGraphics graphics) {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.m_88315_(graphics, mouseX, mouseY, partialTick));
    }

    public boolean m_7043_() { return true; }
}
