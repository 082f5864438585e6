// Stand-in for Minecraft's MobCategory: spawn categories with their per-chunk caps.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER(70, false, false),
    CREATURE(10, true, true),
    AMBIENT(15, true, false),
    AXOLOTLS(5, true, false),
    UNDERGROUND_WATER_CREATURE(5, true, false),
    WATER_CREATURE(5, true, false),
    WATER_AMBIENT(20, true, false),
    MISC(-1, true, true);

    private final int max;
    private final boolean friendly;
    private final boolean persistent;

    /**
     * Only the cap, friendliness and persistence are kept; Minecraft's categories also carry
     * despawn distances.
     */
    MobCategory(int max, boolean friendly, boolean persistent) {
        this.max = max;
        this.friendly = friendly;
        this.persistent = persistent;
    }

    public int m_21608_() { return max; }
    public boolean m_21609_() { return friendly; }
    public boolean m_21610_() { return persistent; }
}
