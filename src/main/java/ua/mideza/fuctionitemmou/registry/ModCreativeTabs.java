/*
 * Registers one creative tab for the mod through a deferred register that register attaches to an
 * event bus. The tab's icon and its list of contents are given as lambdas, so the ModItems entries
 * are resolved only when the tab asks for them.
 */
package ua.mideza.fuctionitemmou.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "fuction_item_mou");

    public static final RegistryObject<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register(
            "fuction_item_mou_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.POSEIDON_TRIDENT.get()))
                    .m_257941_(Component.m_237115_("creativetab.fuction_item_mou"))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.POSEIDON_TRIDENT.get());
                        output.m_246326_(ModItems.DIARY.get());
                        output.m_246326_(ModItems.NOTE.get());
                        output.m_246326_(ModItems.DOCUMENT.get());
                    })
                    .m_257652_()
    );

    /**
     * Must be called with the mod's event bus, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
