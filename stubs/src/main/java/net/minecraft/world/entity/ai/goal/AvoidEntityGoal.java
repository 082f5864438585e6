// Stand-in for Minecraft's AvoidEntityGoal: a mob flees the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.phys.AABB;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected PathfinderMob f_25015_;
    @Nullable
    protected T f_25016_;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final PathNavigation pathNav;
    private double awayX, awayY, awayZ;

    /**
     * The sprint speed is ignored; Minecraft switches to it when the avoided entity is within 7
     * blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.pathNav = mob.m_21573_();
    }

    // The nearest entity within maxDist (3 up or down); starts when a spot 16 blocks away from it is farther from it.
    @Override
    public boolean m_8036_() {
        PathfinderMob mob = f_25015_;
        AABB box = new AABB(mob.m_20185_() - maxDist, mob.m_20186_() - 3.0D, mob.m_20189_() - maxDist,
                mob.m_20185_() + maxDist, mob.m_20186_() + 3.0D, mob.m_20189_() + maxDist);
        T nearest = null;
        double best = (double) maxDist * maxDist;
        for (T candidate : mob.m_9236_().m_6443_(avoidClass, box, entity -> entity != mob)) {
            double distance = candidate.m_20280_(mob);
            if (distance <= best) {
                nearest = candidate;
                best = distance;
            }
        }
        f_25016_ = nearest;
        if (nearest == null) return false;
        double dx = mob.m_20185_() - nearest.m_20185_(), dz = mob.m_20189_() - nearest.m_20189_();
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length < 1.0E-6D) {
            dx = 1.0D;
            dz = 0.0D;
            length = 1.0D;
        }
        // A fixed spot 16 blocks straight away is taken, with no path check; Minecraft picks a
        // random spot and needs a path to it.
        awayX = mob.m_20185_() + dx / length * 16.0D;
        awayY = mob.m_20186_();
        awayZ = mob.m_20189_() + dz / length * 16.0D;
        return nearest.m_20275_(awayX, awayY, awayZ) >= nearest.m_20280_(mob);
    }

    @Override
    public boolean m_8045_() {
        return !pathNav.m_26571_();
    }

    @Override
    public void m_8056_() {
        pathNav.m_26519_(awayX, awayY, awayZ, walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        f_25016_ = null;
    }
}
