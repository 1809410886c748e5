// Stand-in for ItemStack.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    /**
     * Stored apart from the tag, unlike Minecraft, so saving drops them.
     */
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    public int count;
    public int damage;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * Returns null when empty, where Minecraft returns air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
    public void m_41774_(int amount) { count -= amount; }

    /**
     * Skips Minecraft's Unbreaking and creative-mode checks.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public Component m_41786_() { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.')); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        // Minecraft writes Count as a byte and keeps damage inside the tag.
        out.m_128405_("Count", count);
        out.m_128405_("Damage", damage);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        String[] id = in.m_128461_("id").split(":");
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(id[0], id[1])), in.m_128451_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128441_("tag")) stack.m_41751_(in.m_128469_("tag").m_6426_());
        return stack;
    }
}
