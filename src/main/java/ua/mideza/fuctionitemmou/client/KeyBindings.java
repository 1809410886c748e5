/*
 * Holds the mod's single key mapping, defaulting to V, active in game, named by translation keys
 * for its label and category.
 */
package ua.mideza.fuctionitemmou.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public final class KeyBindings {

    public static final KeyMapping TOGGLE_MODE = new KeyMapping(
            "key.fuction_item_mou.toggle_mode",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            "key.categories.fuction_item_mou"
    );

    /**
     * Private constructor so the class only serves as a holder for the constant.
     */
    private KeyBindings() {}
}
