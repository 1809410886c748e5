// Stand-in for TridentModel.
package net.minecraft.client.model;

import org.joml.Matrix4f;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TridentModel {
    public TridentModel(ModelPart root) {}
    public RenderType m_103119_(ResourceLocation texture) { return new RenderType(texture); }

    /**
     * Records pose, light, overlay and colour instead of drawing the trident's geometry.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        consumer.pose = new Matrix4f(poseStack.pose());
        consumer.light = packedLight;
        consumer.overlay = packedOverlay;
        consumer.color = new float[] { red, green, blue, alpha };
    }
}
