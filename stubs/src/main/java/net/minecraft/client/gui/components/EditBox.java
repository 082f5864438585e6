// Stand-in for Minecraft's EditBox: a text value (32 characters at most) that tells its responder each change.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private final int maxLength = 32;
    private String value = "";
    @Nullable private Component hint;
    @Nullable private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public String m_94155_() {
        return value;
    }

    /**
     * Any text is taken here, while Minecraft's EditBox first checks it against its filter and
     * moves the cursor.
     */
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }

    // Border, black field, then the value, or the hint while empty and unfocused.
    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Unlike Minecraft's, the whole value is drawn, with no scrolling, width clipping or
        // cursor.
        int x = m_252754_(), y = m_252907_(), right = x + m_5711_(), bottom = y + m_93694_();
        graphics.m_280509_(x - 1, y - 1, right + 1, bottom + 1, m_93696_() ? 0xFFFFFFFF : 0xFFA0A0A0);
        graphics.m_280509_(x, y, right, bottom, 0xFF000000);
        int textY = y + (m_93694_() - 8) / 2;
        if (!value.isEmpty()) graphics.m_280056_(font, value, x + 4, textY, 0xE0E0E0, true);
        else if (hint != null && !m_93696_()) graphics.m_280056_(font, hint.getString(), x + 4, textY, 0xFF808080, true);
    }
}
