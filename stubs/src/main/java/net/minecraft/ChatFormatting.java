// Stand-in for Minecraft's ChatFormatting: the text colours the mod styles its lines with.
package net.minecraft;

public enum ChatFormatting {
    GRAY,
    DARK_GRAY,
    AQUA
}
