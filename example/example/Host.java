package example;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import ua.mideza.fuctionitemmou.FuctionItemMou;
import ua.mideza.fuctionitemmou.network.ModNetwork;

// The host's part: loads the mod through the stand-in loader and prints what it registered.
public class Host {
    public static void main(String[] args) throws Exception {
        ModLoader.load(FuctionItemMou.class);
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> System.out.println("item " + id + ": durability " + item.maxDamage
                + ", stack size " + item.maxStackSize + ", " + item.rarity));
        ForgeRegistries.ENTITY_TYPES.entries.forEach((id, type) -> System.out.println("entity type " + id + ": " + type.width + " x " + type.height));
        ModLoader.CREATIVE_MODE_TABS.entries.forEach((id, tab) -> System.out.println("creative tab " + id + ": " + tab.getDisplayName().getString()
                + ", icon " + tab.getIconItem().m_41786_().getString()
                + ", entries " + tab.getDisplayItems().stream().map(stack -> stack.m_41786_().getString()).toList()));
        System.out.println("channel " + ModNetwork.CHANNEL.name + ", protocol " + ModNetwork.CHANNEL.networkProtocolVersion.get());
        ModNetwork.CHANNEL.messages.forEach((type, message) -> System.out.println("  message " + type.getSimpleName() + " id " + message.id));
        ModLoader.KEY_MAPPINGS.keyMappings.forEach(key -> System.out.println("key mapping " + key.name + " on key code " + key.key));
        ModLoader.RENDERERS.renderers.forEach((type, renderer) -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
    }
}
