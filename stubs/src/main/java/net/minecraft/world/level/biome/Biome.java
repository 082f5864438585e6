// Stand-in for Minecraft's Biome: a plain object named by its registry id.
package net.minecraft.world.level.biome;

public final class Biome {
}
