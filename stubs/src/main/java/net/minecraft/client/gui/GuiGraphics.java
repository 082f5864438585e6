// Stand-in for Minecraft's GuiGraphics: keeps the text and fills it was asked to draw, at their positions after the pose.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    // Host: text drawn with its left edge at x, top at y.
    public record Text(String text, int x, int y, int color) {}
    // Host: a filled rectangle from (x1, y1) to (x2, y2).
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    private final Minecraft minecraft;
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();
    private final List<Text> texts = new ArrayList<>();
    private final List<Fill> fills = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    public int m_280182_() {
        return minecraft.m_91268_().m_85445_();
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawString(text, x - font.m_92895_(text) / 2, y, color);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawString(text, x, y, color);
        return x + font.m_92895_(text);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        int[] t = offset();
        fills.add(new Fill(Math.min(x1, x2) + t[0], Math.min(y1, y2) + t[1], Math.max(x1, x2) + t[0], Math.max(y1, y2) + t[1], color));
    }

    private void drawString(String text, int x, int y, int color) {
        int[] t = offset();
        texts.add(new Text(text, x + t[0], y + t[1], color));
    }

    private int[] offset() {
        double[] t = pose.translation();
        return new int[] {(int) Math.round(t[0]), (int) Math.round(t[1])};
    }

    // Host: what was drawn, in order.
    public List<Text> texts() {
        return texts;
    }

    public List<Fill> fills() {
        return fills;
    }
}
