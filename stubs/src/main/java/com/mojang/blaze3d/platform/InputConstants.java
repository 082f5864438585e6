// Stand-in for Blaze3D's InputConstants: key types and the set of keys held down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    private static final Set<Integer> HELD = new HashSet<>();

    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }

    public static boolean m_84830_(long window, int key) {
        return HELD.contains(key);
    }

    // Host: a key (GLFW code, e.g. 340 left shift) held or released.
    public static void setKeyDown(int key, boolean down) {
        if (down) HELD.add(key);
        else HELD.remove(key);
    }
}
