// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.TridentItem;

public class Enchantments {
    public static final Enchantment f_44955_ = new Enchantment(TridentItem.class::isInstance);
    public static final Enchantment f_44956_ = new Enchantment(TridentItem.class::isInstance);
    public static final Enchantment f_44957_ = new Enchantment(TridentItem.class::isInstance);
    public static final Enchantment f_44958_ = new Enchantment(TridentItem.class::isInstance);
    public static final Enchantment f_44977_ = new Enchantment(item -> false);
    public static final Enchantment f_44984_ = new Enchantment(item -> false);
}
