// Stand-in for PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    /**
     * Holds pose matrices only; Minecraft also keeps normal matrices.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Matrix4f()); }
    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85849_() { poses.pop(); }
    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
    public Matrix4f pose() { return poses.peek(); }
}
