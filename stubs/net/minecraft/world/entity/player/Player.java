// Stand-in for Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedItemHand;
    private int useItemRemaining;
    public Component lastMessage;
    public boolean lastMessageOnActionBar;

    public Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public ItemStack m_21205_() { return inventory.items[inventory.selected]; }
    public ItemStack m_21206_() { return inventory.offhand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }

    public void m_6672_(InteractionHand hand) {
        usedItemHand = hand;
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public InteractionHand m_7655_() { return usedItemHand; }

    public void releaseUsingItem() {
        useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; lastMessageOnActionBar = actionBar; }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Spawns even an empty stack and skips Minecraft's pickup delay and throw motion.
        ItemEntity drop = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(drop);
        return drop;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (useItemRemaining > 0) useItemRemaining--;
        cooldowns.tick();
        for (int slot = 0; slot < inventory.items.length; slot++) {
            tickCarried(inventory.items[slot], slot, slot == inventory.selected);
        }
        // Minecraft passes selected == 0 for the offhand and ticks armour too.
        tickCarried(inventory.offhand, 0, false);
    }

    private void tickCarried(ItemStack stack, int slot, boolean selected) {
        if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, selected);
    }
}
