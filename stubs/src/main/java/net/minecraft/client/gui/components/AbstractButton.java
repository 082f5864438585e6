// Stand-in for Minecraft's AbstractButton: a widget that presses on click and draws its message centred.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void m_5691_();

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        m_5691_();
    }

    // The button sprite is not drawn here; the label is, white when active and grey when not.
    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280139_(graphics, Minecraft.m_91087_().f_91062_, (f_93623_ ? 0xFFFFFF : 0xA0A0A0) | 0xFF000000);
    }

    public void m_280139_(GuiGraphics graphics, Font font, int color) {
        int top = m_252907_();
        graphics.m_280653_(font, m_6035_(), m_252754_() + m_5711_() / 2, (top + top + m_93694_() - 9) / 2 + 1, color);
    }
}
