package ua.mideza.fuctionitemmou;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod once through the stand-in loader, the way the example host does.
 */
abstract class ModTest {
    private static boolean loaded;

    @BeforeAll
    static void boot() throws Exception {
        if (!loaded) ModLoader.load(FuctionItemMou.class);
        loaded = true;
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("fuction_item_mou", path);
    }
}
