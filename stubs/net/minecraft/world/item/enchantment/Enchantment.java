// Stand-in for Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public class Enchantment {
    public final Predicate<Item> category;

    public Enchantment(Predicate<Item> category) { this.category = category; }
}
