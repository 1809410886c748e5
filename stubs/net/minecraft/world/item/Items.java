// Stand-in for Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42713_ = new TridentItem(new Item.Properties().m_41503_(250));
}
