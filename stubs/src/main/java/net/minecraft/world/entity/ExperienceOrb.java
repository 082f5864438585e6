// Stand-in for Minecraft's ExperienceOrb: an orb of experience in the level; the amount is not kept.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(level);
        width = 0.5F;
        height = 0.5F;
        m_6034_(x, y, z);
    }
}
