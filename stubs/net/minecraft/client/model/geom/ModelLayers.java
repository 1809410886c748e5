// Stand-in for ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171255_ = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "trident"), "main");
}
