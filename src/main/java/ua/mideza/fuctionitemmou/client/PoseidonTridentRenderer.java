/*
 * Renders the thrown Poseidon trident with the vanilla trident model and this mod's own texture.
 * The model is baked once in the constructor. Each frame it rotates the pose stack by the entity's
 * yaw and m_146909_ value, draws the model, then restores the stack before the base renderer runs.
 */
package ua.mideza.fuctionitemmou.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.TridentModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import ua.mideza.fuctionitemmou.entity.PoseidonTridentEntity;

public class PoseidonTridentRenderer extends EntityRenderer<PoseidonTridentEntity> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "fuction_item_mou", "textures/entity/poseidon_trident.png"
    );

    private final TridentModel model;

    public PoseidonTridentRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model layer is baked once per renderer instance and reused every frame.
        this.model = new TridentModel(context.m_174023_(ModelLayers.f_171255_));
    }

    @Override
    public void m_7392_(PoseidonTridentEntity entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Push and pop bracket the rotations so they do not carry into the super call or later
        // renderers.
        poseStack.m_85836_();
        // Yaw is offset by -90 degrees; an entityYaw of 90 gives no rotation about this axis.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw - 90.0F));
        // A m_146909_ value of 0 yields a 90-degree turn here, and each degree of it adds one
        // more.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F + entity.m_146909_()));
        // The render type comes from the model, using the texture that m_5478_ returns.
        VertexConsumer consumer = buffer.m_6299_(model.m_103119_(m_5478_(entity)));
        // The four 1.0F values leave red, green, blue and alpha at full, so the texture is drawn
        // unchanged.
        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // Called after the pop so the base renderer gets the stack as it was passed in.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(PoseidonTridentEntity entity) {
        // Every entity of this type uses the same texture.
        return TEXTURE;
    }
}
