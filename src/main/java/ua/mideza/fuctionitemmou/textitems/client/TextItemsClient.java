/*
 * Opens the text editor on a copy of the used stack, keeping client-only screen code out of the
 * item class.
 */
package ua.mideza.fuctionitemmou.textitems.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public final class TextItemsClient {
    private TextItemsClient() {
    }

    public static void openTextEditScreen(InteractionHand hand, ItemStack stack) {
        Minecraft.m_91087_().m_91152_(new TextEditScreen(hand, stack.m_41777_()));
    }
}
