// Stand-in for Minecraft's Entity: plain position, motion, flags, air, tick count and persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.m_216327_();
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    /**
     * Every entity here is player-sized; the game takes width and height from the entity type.
     */
    protected float width = 0.6F, height = 1.8F;
    private CompoundTag persistentData;
    private boolean removed;
    /**
     * In-water, in-lava and passenger flags have no setters here, so they stay false; the game
     * works them out.
     */
    private boolean onGround, shiftKeyDown, sprinting, inWater, underWater, inLava, passenger;
    private int remainingFireTicks;
    private int airSupply = 300;

    public double f_19854_, f_19855_, f_19856_;
    public int f_19797_;
    public float f_19789_;
    public boolean f_19864_;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    /**
     * Here tick saves the old position and raises the tick count, as the game's level does before
     * tick; burning only counts down, dealing no damage.
     */
    public void m_8119_() {
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB m_20191_() {
        double half = width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + height, z + half);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }

    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }

    public RandomSource m_217043_() { return random; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

    public boolean m_20069_() { return inWater; }
    public boolean m_5842_() { return underWater; }
    public boolean m_20077_() { return inLava; }
    public boolean m_20159_() { return passenger; }

    public void setUnderWater(boolean underWater) { this.underWater = underWater; }

    public boolean m_6060_() { return remainingFireTicks > 0; }
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }
    public void m_20095_() { remainingFireTicks = 0; }

    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
}
