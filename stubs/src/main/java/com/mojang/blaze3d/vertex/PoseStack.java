// Stand-in for Blaze3D's PoseStack: a stack of translations (nothing here rotates or scales).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new double[3]);
    }

    public void m_85836_() {
        poses.addLast(poses.getLast().clone());
    }

    public void m_85849_() {
        poses.removeLast();
    }

    public void m_85837_(double x, double y, double z) {
        double[] pose = poses.getLast();
        pose[0] += x;
        pose[1] += y;
        pose[2] += z;
    }

    public void m_252880_(float x, float y, float z) {
        m_85837_(x, y, z);
    }

    // Host: the current translation {x, y, z}.
    public double[] translation() {
        return poses.getLast().clone();
    }

    // Host: true when every push has been popped.
    public boolean clear() {
        return poses.size() == 1;
    }
}
