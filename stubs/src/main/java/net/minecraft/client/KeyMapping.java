// Stand-in for Minecraft's KeyMapping: a named key that counts presses and knows whether it is held.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();

    private final String name;
    private final InputConstants.Type type;
    private final int key;
    private final String category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.type = type;
        this.key = key;
        this.category = category;
        ALL.add(this);
    }

    public KeyMapping(String name, int key, String category) {
        this(name, InputConstants.Type.KEYSYM, key, category);
    }

    public String m_90860_() {
        return name;
    }

    public boolean m_90857_() {
        return isDown;
    }

    // Takes one queued press, as the game does once per handled click.
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    // Host: a tap of the key (one click, not left held).
    public void press() {
        clickCount++;
    }

    // Host: the key going down counts a click, as in the game's key handler.
    public void setDown(boolean down) {
        if (down && !isDown) clickCount++;
        isDown = down;
    }

    static void releaseAll() {
        for (KeyMapping mapping : ALL) {
            mapping.clickCount = 0;
            mapping.isDown = false;
        }
    }

    @Override
    public String toString() {
        return name + " (" + type + " " + key + ", " + category + ")";
    }
}
