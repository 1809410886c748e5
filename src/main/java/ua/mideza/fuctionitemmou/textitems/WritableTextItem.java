/*
 * Defines an item that stores free text in its NBT under one key and opens a client edit screen
 * when used. getText and setText are the only readers and writers of that key. trimText caps the
 * length for them and for the packet, and the tooltip shows whether any text is present.
 */
package ua.mideza.fuctionitemmou.textitems;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Nullable;

import ua.mideza.fuctionitemmou.textitems.client.TextItemsClient;

public class WritableTextItem extends Item {
    public static final String TEXT_TAG = "TextItemsText";
    public static final int MAX_TEXT_LENGTH = 8192;

    public WritableTextItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the client opens the screen. The server just reports the use, and the saved text
        // arrives later through the packet.
        if (level.f_46443_) {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> TextItemsClient.openTextEditScreen(hand, stack));
        }

        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    public static String getText(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag, or no entry under the key, reads as empty text rather than null.
        return tag != null && tag.m_128441_(TEXT_TAG) ? tag.m_128461_(TEXT_TAG) : "";
    }

    public static void setText(ItemStack stack, String text) {
        String trimmedText = trimText(text);
        // Non-blank text is stored after trimming only its length, so leading and trailing spaces
        // are kept.
        if (!trimmedText.isBlank()) {
            stack.m_41784_().m_128359_(TEXT_TAG, trimmedText);
            return;
        }

        // Blank text removes the entry; a tag left empty is dropped from the stack.
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(TEXT_TAG);
            if (tag.m_128456_()) {
                stack.m_41751_(null);
            }
        }
    }

    public static String trimText(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Cuts by UTF-16 char count: a 9000-char string keeps its first 8192 chars.
        return text.length() <= MAX_TEXT_LENGTH ? text : text.substring(0, MAX_TEXT_LENGTH);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (!getText(stack).isBlank()) {
            tooltip.add(Component.m_237115_("tooltip.fuction_item_mou.has_text"));
        }
    }
}
