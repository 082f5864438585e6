// Stand-in for Minecraft's Mob: an attack target and a navigation, kept as plain state.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation;
    @Nullable
    private LivingEntity target;

    protected Mob(Level level) {
        super(level);
        navigation = new PathNavigation(this, level);
    }

    public PathNavigation m_21573_() { return navigation; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
}
