/*
 * Prints, after loading the mod, one line per entry: items with durability, stack size and rarity,
 * entity types with width and height, creative tabs with the strings of their display items,
 * network messages with their ids, key mappings with their key, and the registry id behind each
 * renderer.
 */
package example;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import ua.mideza.fuctionitemmou.FuctionItemMou;
import ua.mideza.fuctionitemmou.network.ModNetwork;

// The host's part: loads the mod through the stand-in loader and prints what it registered.
public class Host {
    public static void main(String[] args) throws Exception {
        // Every later line reads what this load registered, so it has to come first.
        ModLoader.load(FuctionItemMou.class);
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> System.out.println("item " + id + ": durability " + item.maxDamage + ", stack " + item.maxStackSize + ", " + item.rarity));
        ForgeRegistries.ENTITY_TYPES.entries.forEach((id, type) -> System.out.println("entity " + id + ": " + type.width + " x " + type.height));
        ModLoader.CREATIVE_MODE_TABS.entries.forEach((id, tab) -> System.out.println("tab " + id + " \"" + tab.getDisplayName().getString()
                + "\": " + tab.getDisplayItems().stream().map(stack -> stack.m_41786_().getString()).toList()));
        ModNetwork.CHANNEL.messages.forEach((type, message) -> System.out.println(ModNetwork.CHANNEL.name + " " + type.getSimpleName() + " id " + message.id));
        // Casting the key code to char prints its letter; the toggle key shows as V.
        ModLoader.KEY_MAPPINGS.keyMappings.forEach(key -> System.out.println("key " + key.name + " on " + (char) key.key));
        ModLoader.RENDERERS.renderers.keySet().forEach(type -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
    }
}
