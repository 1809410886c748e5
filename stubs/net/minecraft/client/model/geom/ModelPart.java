// Stand-in for ModelPart, here without geometry.
package net.minecraft.client.model.geom;

public class ModelPart {
}
