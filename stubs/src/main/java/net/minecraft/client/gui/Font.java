// Stand-in for Minecraft's Font: text widths by a fixed advance (6 per character, 4 for a space); nothing drawn.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) width += text.charAt(i) == ' ' ? 4 : 6;
        return width;
    }
}
