/*
 * Limits how many enchantments a Poseidon trident can carry when combined on an anvil. It collects
 * the distinct enchantments on the left and right stacks and cancels the update when there are
 * more than two.
 */
package ua.mideza.fuctionitemmou;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ua.mideza.fuctionitemmou.registry.ModItems;

@Mod.EventBusSubscriber(modid = "fuction_item_mou")
public class AnvilEvents {

    private static final int MAX_ENCHANTMENTS = 2;

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        if (!left.m_150930_(ModItems.POSEIDON_TRIDENT.get())) return;

        // The HashSet counts an enchantment on both stacks once. For example, left {A, B} plus
        // right {B} gives 2 and is allowed, while right {C} gives 3.
        Set<Enchantment> enchantments = new HashSet<>(EnchantmentHelper.m_44831_(left).keySet());
        enchantments.addAll(EnchantmentHelper.m_44831_(event.getRight()).keySet());

        // Canceling the event stops the anvil from offering a result.
        if (enchantments.size() > MAX_ENCHANTMENTS) {
            event.setCanceled(true);
        }
    }
}
