// Stand-in for Minecraft's MutableComponent: one literal or translatable text (styles are not kept).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    // A translatable text reads as its key when the language has no line for it, as in the game.
    @Override
    public String getString() {
        return key == null ? text : Language.m_128107_().m_6834_(key, key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
