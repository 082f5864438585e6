// Stand-in for Blaze3D's RenderSystem: only the depth test switch, kept as a flag.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static boolean depthTest = true;

    private RenderSystem() {
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }
}
