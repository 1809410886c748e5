/*
 * Entry point named by @Mod: its constructor takes the mod event bus from the loading context and
 * hands it to the item, entity and creative-tab registers in that order, then sets up the network
 * channel, whose init takes no bus.
 */
package ua.mideza.fuctionitemmou;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ua.mideza.fuctionitemmou.network.ModNetwork;
import ua.mideza.fuctionitemmou.registry.ModCreativeTabs;
import ua.mideza.fuctionitemmou.registry.ModEntities;
import ua.mideza.fuctionitemmou.registry.ModItems;

@Mod("fuction_item_mou")
public class FuctionItemMou {

    public FuctionItemMou() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModNetwork.init();
    }
}
