// Stand-in for VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * Holds the last pose, light, overlay and colour; Minecraft's VertexConsumer is an interface that
 * takes vertices.
 */
public class VertexConsumer {
    public Matrix4f pose;
    public int light;
    public int overlay;
    public float[] color;
}
