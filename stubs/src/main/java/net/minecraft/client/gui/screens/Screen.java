// Stand-in for Minecraft's Screen: a titled screen that builds its widgets on init and passes them clicks and draws.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    @Nullable protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // Each init starts from no widgets, so a repeated init does not double them.
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> m_6702_() {
        return Collections.unmodifiableList(children);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : children) widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    // The first widget that takes the click gets the focus.
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : children) {
            if (widget.m_6375_(mouseX, mouseY, button)) {
                for (AbstractWidget other : children) other.m_93692_(other == widget);
                return true;
            }
        }
        return false;
    }

    public boolean m_7043_() {
        return true;
    }

    // Either shift key held (GLFW 340 left, 344 right).
    public static boolean m_96638_() {
        return InputConstants.m_84830_(0L, 340) || InputConstants.m_84830_(0L, 344);
    }
}
