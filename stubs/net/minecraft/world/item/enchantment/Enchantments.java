// Stand-in for Enchantments: four for tridents, and sharpness for swords, which the stand-in has none of.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.*;

public class Enchantments {
    private static final Predicate<Item> TRIDENT = TridentItem.class::isInstance;
    public static final Enchantment f_44955_ = new Enchantment(TRIDENT);
    public static final Enchantment f_44956_ = new Enchantment(TRIDENT);
    public static final Enchantment f_44957_ = new Enchantment(TRIDENT);
    public static final Enchantment f_44958_ = new Enchantment(TRIDENT);
    public static final Enchantment f_44977_ = new Enchantment(item -> false);
}
