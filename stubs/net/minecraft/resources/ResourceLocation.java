// Stand-in for ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Skips Minecraft's check for invalid characters.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public String m_135815_() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
