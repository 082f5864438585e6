// Stand-in for Minecraft's EnderMan: a plain hostile mob, for the anger event.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class EnderMan extends PathfinderMob implements Enemy {
    public EnderMan(Level level) {
        super(level);
        width = 0.6F;
        height = 2.9F;
    }
}
