// Stand-in for Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }

    /**
     * Does not merge with matching stacks, unlike Minecraft.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot].m_41619_()) {
                items[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
