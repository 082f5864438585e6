// Stand-in for Blaze3D's RenderSystem: only the depth test switch; nothing is rendered.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {
    }

    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }
}
