/*
 * Declares the mod's four items, registered through a deferred register that register attaches to
 * an event bus: the Poseidon trident and three text items that share one class. Other code reaches
 * them through the RegistryObject fields, which resolve only after registration.
 */
package ua.mideza.fuctionitemmou.registry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.mideza.fuctionitemmou.item.PoseidonTridentItem;
import ua.mideza.fuctionitemmou.textitems.WritableTextItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fuction_item_mou");

    /**
     * The trident is built with 2000 passed to m_41503_ and with rare rarity.
     */
    public static final RegistryObject<Item> POSEIDON_TRIDENT = ITEMS.register("poseidon_trident",
            () -> new PoseidonTridentItem(new Item.Properties().m_41503_(2000).m_41497_(Rarity.RARE)));

    // Text items do not stack
    public static final RegistryObject<Item> DIARY = ITEMS.register("diary",
            () -> new WritableTextItem(new Item.Properties().m_41487_(1)));
    /**
     * The note and the document reuse the diary's WritableTextItem class; only their registry
     * names differ.
     */
    public static final RegistryObject<Item> NOTE = ITEMS.register("note",
            () -> new WritableTextItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DOCUMENT = ITEMS.register("document",
            () -> new WritableTextItem(new Item.Properties().m_41487_(1)));

    /**
     * Must be called with the mod event bus before the creative tab or the toggle packet looks up
     * these items.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
