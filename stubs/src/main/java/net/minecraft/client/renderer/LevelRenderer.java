// Stand-in for Minecraft's LevelRenderer: the line box helper, keeping each box it was asked to draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    // Host: a box as drawn, moved by the pose's translation (so camera-relative), with its colour.
    public record LineBox(AABB box, float red, float green, float blue, float alpha) {}

    private static final List<LineBox> DRAWN = new ArrayList<>();

    public static void m_109646_(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green, float blue, float alpha) {
        double[] t = poseStack.translation();
        DRAWN.add(new LineBox(new AABB(box.f_82288_ + t[0], box.f_82289_ + t[1], box.f_82290_ + t[2],
                box.f_82291_ + t[0], box.f_82292_ + t[1], box.f_82293_ + t[2]), red, green, blue, alpha));
    }

    // Host: every box drawn so far; clear it before a frame to read that frame alone.
    public static List<LineBox> drawnBoxes() {
        return DRAWN;
    }
}
