// Stand-in for Minecraft's Animal: age and love mode (600 ticks counting down), as breeding uses them.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends PathfinderMob {
    private int age;
    private int inLove;

    protected Animal(Level level) {
        super(level);
        width = 0.9F;
        height = 1.4F;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (age < 0) age++;
        else if (age > 0) age--;
        if (age != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    public int m_146764_() { return age; }

    public boolean m_5957_() { return inLove <= 0; }

    public void m_27595_(@Nullable Player player) {
        // The player is ignored; Minecraft also records them as the cause of the love mode.
        inLove = 600;
    }

    public boolean m_27593_() { return inLove > 0; }
}
