// Stand-in for Minecraft's FishingHook: a hook cast by a player; reeling in with a bite rolls the fishing loot table.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;

public class FishingHook extends Entity {
    private static final ResourceLocation FISHING = new ResourceLocation("gameplay/fishing");

    private final Player owner;
    private final int luck;
    private int nibble;

    public FishingHook(Player owner, Level level) {
        super(level);
        this.owner = owner;
        this.luck = 0;
        width = 0.25F;
        height = 0.25F;
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
    }

    @Nullable
    public Player m_37168_() {
        return owner == null || owner.m_213877_() ? null : owner;
    }

    /** Host: a fish is biting for this many ticks, as the hook's own timers would decide. */
    public void setNibble(int ticks) {
        nibble = ticks;
    }

    // Reels in: with a bite, the fishing table rolls with the luck and each stack flies to the player with an orb of 1-6 experience; returns rod damage.
    public int m_37156_(ItemStack rod) {
        Player player = m_37168_();
        if (m_9236_().m_5776_() || player == null) return 0;
        int damage = 0;
        if (nibble > 0) {
            ServerLevel level = (ServerLevel) m_9236_();
            LootParams params = new LootParams.Builder(level).m_287239_((float) luck + player.m_36336_()).build();
            LootTable table = level.m_7654_().m_278653_().m_278676_(FISHING);
            List<ItemStack> list = table.m_287195_(params);
            for (ItemStack stack : list) {
                ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
                double dx = player.m_20185_() - m_20185_();
                double dy = player.m_20186_() - m_20186_();
                double dz = player.m_20189_() - m_20189_();
                item.m_20334_(dx * 0.1D, dy * 0.1D + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08D, dz * 0.1D);
                m_9236_().m_7967_(item);
                player.m_9236_().m_7967_(new ExperienceOrb(player.m_9236_(), player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_() + 0.5D, level.f_46441_.m_188503_(6) + 1));
            }
            damage = 1;
        }
        if (m_20096_()) damage = 2;
        m_146870_();
        return damage;
    }
}
