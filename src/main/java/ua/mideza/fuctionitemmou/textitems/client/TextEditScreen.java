/*
 * Shows a centered multi-line editor seeded with the item's current text and sends the result to
 * the server on Save. The stack it holds is only read for its name and text, so editing never
 * changes the item directly. Only the packet does that, and Cancel closes without sending.
 */
package ua.mideza.fuctionitemmou.textitems.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineEditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import ua.mideza.fuctionitemmou.network.ModNetwork;
import ua.mideza.fuctionitemmou.textitems.SaveTextPacket;
import ua.mideza.fuctionitemmou.textitems.WritableTextItem;

public class TextEditScreen extends Screen {
    private final InteractionHand hand;
    private final ItemStack stack;
    private MultiLineEditBox textBox;

    public TextEditScreen(InteractionHand hand, ItemStack stack) {
        super(stack.m_41786_());
        this.hand = hand;
        this.stack = stack;
    }

    @Override
    protected void m_7856_() {
        // Editor size is clamped to 160..320 wide and 80..180 high. On a 427 by 240 screen this
        // gives 320 by 140 at x 53 and y max(28, 34) = 34, and the buttons land at min(216, 186) =
        // 186.
        int editorWidth = Math.max(160, Math.min(this.f_96543_ - 40, 320));
        int editorHeight = Math.max(80, Math.min(this.f_96544_ - 100, 180));
        int editorX = (this.f_96543_ - editorWidth) / 2;
        int editorY = Math.max(28, (this.f_96544_ - editorHeight - 32) / 2);

        this.textBox = new MultiLineEditBox(
                this.f_96547_,
                editorX,
                editorY,
                editorWidth,
                editorHeight,
                Component.m_237115_("screen.fuction_item_mou.placeholder"),
                Component.m_237115_("screen.fuction_item_mou.text")
        );
        // The box's limit matches the packet and storage cap, so typed text is not cut further on
        // save.
        this.textBox.m_239313_(WritableTextItem.MAX_TEXT_LENGTH);
        this.textBox.m_240159_(WritableTextItem.getText(this.stack));
        this.m_142416_(this.textBox);
        this.m_264313_(this.textBox);

        int buttonY = Math.min(this.f_96544_ - 24, editorY + editorHeight + 12);
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.fuction_item_mou.save"), button -> this.saveAndClose())
                .m_252987_(editorX, buttonY, 96, 20)
                .m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.cancel"), button -> this.m_7379_())
                .m_252987_(editorX + editorWidth - 96, buttonY, 96, 20)
                .m_253136_());
    }

    private void saveAndClose() {
        // Sends the hand, not the stack, so the server applies the text to whatever is held in
        // that hand at that moment.
        ModNetwork.CHANNEL.sendToServer(new SaveTextPacket(this.hand, this.textBox.m_239249_()));
        this.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 14, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
