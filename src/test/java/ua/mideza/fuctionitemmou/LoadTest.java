package ua.mideza.fuctionitemmou;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import ua.mideza.fuctionitemmou.client.PoseidonTridentRenderer;
import ua.mideza.fuctionitemmou.network.*;
import ua.mideza.fuctionitemmou.registry.ModItems;
import ua.mideza.fuctionitemmou.textitems.SaveTextPacket;

class LoadTest extends ModTest {

    @Test
    void loadingRegistersEverything() {
        Item trident = ForgeRegistries.ITEMS.getValue(id("poseidon_trident"));
        assertEquals(List.of(2000, Rarity.RARE), List.of(trident.maxDamage, trident.rarity));
        List<Item> texts = List.of(ModItems.DIARY.get(), ModItems.NOTE.get(), ModItems.DOCUMENT.get());
        assertEquals(texts, List.of(ForgeRegistries.ITEMS.getValue(id("diary")), ForgeRegistries.ITEMS.getValue(id("note")), ForgeRegistries.ITEMS.getValue(id("document"))));
        texts.forEach(item -> assertEquals(1, item.maxStackSize));

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id("poseidon_trident_entity"));
        assertEquals(List.of(0.5F, 0.5F), List.of(type.width, type.height));

        CreativeModeTab tab = ModLoader.CREATIVE_MODE_TABS.getValue(id("fuction_item_mou_tab"));
        assertSame(trident, tab.getIconItem().m_41720_());
        assertEquals(List.of(trident, texts.get(0), texts.get(1), texts.get(2)), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());

        assertEquals("fuction_item_mou:main 2", ModNetwork.CHANNEL.name + " " + ModNetwork.CHANNEL.networkProtocolVersion.get());
        assertEquals(0, ModNetwork.CHANNEL.messages.get(ToggleModeC2SPacket.class).id);
        assertEquals(1, ModNetwork.CHANNEL.messages.get(SaveTextPacket.class).id);

        assertEquals(GLFW.GLFW_KEY_V, ModLoader.KEY_MAPPINGS.keyMappings.get(0).key);
        assertEquals("key.fuction_item_mou.toggle_mode", ModLoader.KEY_MAPPINGS.keyMappings.get(0).name);
        assertInstanceOf(PoseidonTridentRenderer.class, ModLoader.RENDERERS.renderers.get(type).create(new EntityRendererProvider.Context()));
    }
}
