// Stand-in for KeyConflictContext.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME }
