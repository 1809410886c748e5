// Stand-in for Item.
package net.minecraft.world.item;

import java.util.List;
import com.google.common.collect.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class Item {
    public final int maxDamage, maxStackSize;
    public final Rarity rarity;

    public Item(Properties properties) { maxDamage = properties.maxDamage; maxStackSize = properties.maxStackSize; rarity = properties.rarity; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public int m_8105_(ItemStack stack) { return 0; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.category.test(this); }

    public static class Properties {
        private int maxDamage, maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
        /**
         * Nothing is checked here; Minecraft throws when durability was set first, so a damageable
         * item cannot stack.
         */
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
