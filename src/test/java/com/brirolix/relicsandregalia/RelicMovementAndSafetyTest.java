/*
 * Checks the relics worn in Curios slots on one server-only host. Some tests send SecondJump
 * messages to the server, some post LivingHurtEvent or block events on the Forge bus, and others
 * just tick. Every test starts from reset, which unequips every relic and puts the player back on
 * the ground, still and standing. The config test edits and reloads the live server config file,
 * then puts it back, so later tests see the flags on again.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;
import top.theillusivec4.curios.api.CuriosApi;

// Relics worn in Curios slots acting on ticks, hurts and the jump message.
class RelicMovementAndSafetyTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static ServerPlayer p;
    /**
     * Key for the in_fire damage type, built from its name because hurt takes a ResourceKey.
     */
    static final ResourceKey<DamageType> IN_FIRE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("in_fire"));

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, false);
        p = host.player;
    }

    @BeforeEach
    void reset() {
        // Unequips each item in CwaItems.ALL_ITEMS so no relic from an earlier test carries over;
        // the tick then runs once with this state before the test body.
        CwaItems.ALL_ITEMS.forEach(item -> CuriosApi.getCuriosInventory(p).resolve().get().unequip(item.get()));
        p.m_6853_(true);
        p.m_20260_(false);
        p.m_20334_(0, 0, 0);
        host.tick();
    }

    static void wear(Item relic) {
        assertTrue(CuriosApi.getCuriosInventory(p).resolve().get().equip(new ItemStack(relic)));
    }

    /**
     * Looks the type up in the overworld's damage registry and posts a LivingHurtEvent of that
     * amount. A cancelled event counts as 0; otherwise the result is the amount listeners left,
     * for example 10 cut to 7 by the spurs.
     */
    static float hurt(ResourceKey<DamageType> type, float amount) {
        var source = new DamageSource(host.overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
        LivingHurtEvent event = new LivingHurtEvent(p, source, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
    }

    /**
     * Sends the air jump message as the client would, carrying the horizontal direction asked for.
     */
    static void jump(double x, double z) {
        ForgeNetwork.CHANNEL.sendToServer(new RelicNetwork.SecondJump(x, z));
    }

    @Test
    void spursGiveOneCappedAirJumpUntilLandingAndCutFallDamage() {
        wear(CwaItems.SPRINGHEEL_SPURS.get());
        p.m_6853_(false);
        jump(3, 4);
        // (3, 4) has length 5; the expected (0.6, 0.8) is the same direction cut to length 1, with
        // y set to 0.336.
        assertEquals(new Vec3(0.6, 0.336, 0.8), p.m_20184_());
        // The jump is used up, so this message leaves the Vec3 as set.
        p.m_20334_(0, -0.5, 0);
        jump(0.5, 0);
        assertEquals(new Vec3(0, -0.5, 0), p.m_20184_());
        // Landing for one tick renews the jump; 0.5 is under the cap and is kept as sent.
        p.m_6853_(true);
        host.tick();
        p.m_6853_(false);
        jump(0.5, 0);
        assertEquals(new Vec3(0.5, 0.336, 0), p.m_20184_());
        p.m_6034_(30.5, 64, 30.5);
        // A hurt of 10 of type f_268671_ comes back as 7, a 30% cut.
        assertEquals(7f, hurt(DamageTypes.f_268671_, 10), 1e-4);
    }

    @Test
    void nonFiniteJumpIsIgnoredWithoutUsingUpTheJumpAndGroundJumpsDoNothing() {
        wear(CwaItems.SPRINGHEEL_SPURS.get());
        // The player is on the ground after reset, so this message is ignored.
        jump(0.2, 0.1);
        assertEquals(new Vec3(0, 0, 0), p.m_20184_());
        p.m_6853_(false);
        // NaN and infinite parts are rejected before anything changes, and the finite jump that
        // follows still works, so the rejected messages did not use the jump up.
        jump(Double.NaN, 0);
        jump(0, Double.POSITIVE_INFINITY);
        assertEquals(new Vec3(0, 0, 0), p.m_20184_());
        jump(0.2, 0.1);
        assertEquals(new Vec3(0.2, 0.336, 0.1), p.m_20184_());
    }

    @Test
    void frostwakeFreezesWaterAheadThenThawsUnlessBrokenOrBuiltOver() {
        wear(CwaItems.FROSTWAKE_ANKLETS.get());
        var level = host.overworld;
        p.m_6034_(0.5, 64, 0.5);
        // Moving at 0.5 along x, the water under the player and ahead at x 3 freezes within one
        // tick, while the far block at x 8 stays water.
        p.m_20334_(0.5, 0, 0);
        BlockPos under = new BlockPos(0, 63, 0), ahead = new BlockPos(3, 63, 0), built = new BlockPos(2, 63, 0),
                set = new BlockPos(1, 63, 0), far = new BlockPos(8, 63, 0);
        // Every position starts as Blocks.f_49990_, set with flags 3.
        for (BlockPos pos : new BlockPos[] {under, ahead, built, set, far}) level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
        host.tick();
        assertEquals(Blocks.f_50126_, level.m_8055_(under).m_60734_());
        assertEquals(Blocks.f_50126_, level.m_8055_(ahead).m_60734_());
        assertEquals(Blocks.f_49990_, level.m_8055_(far).m_60734_());
        // Taken off so that no new freezing happens while the thaw is being timed.
        CuriosApi.getCuriosInventory(p).resolve().get().unequip(CwaItems.FROSTWAKE_ANKLETS.get());
        // Broken by the player, then put back by /setblock (no event); blown up (no event), then an ice block placed.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, set, level.m_8055_(set), p));
        level.m_7731_(set, Blocks.f_50126_.m_49966_(), 3);
        level.m_7731_(built, Blocks.f_50016_.m_49966_(), 3);
        var snapshot = BlockSnapshot.create(level.m_46472_(), level, built);
        level.m_7731_(built, Blocks.f_50126_.m_49966_(), 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(snapshot, Blocks.f_50016_.m_49966_(), p));
        // 199 ticks after the freeze the ice still stands and the 200th tick thaws it, so frozen
        // blocks last 200 ticks.
        host.tick(199);
        assertEquals(Blocks.f_50126_, level.m_8055_(ahead).m_60734_());
        host.tick();
        assertEquals(Blocks.f_49990_, level.m_8055_(ahead).m_60734_());
        assertEquals(Blocks.f_49990_, level.m_8055_(under).m_60734_());
        // set and built were broken or built over, so they are left out of the thaw and keep the
        // ice placed afterwards.
        assertEquals(Blocks.f_50126_, level.m_8055_(set).m_60734_());
        assertEquals(Blocks.f_50126_, level.m_8055_(built).m_60734_());
    }

    @Test
    void iceLandingWithAnkletsCancelsFallDamageOverTheSpursCut() {
        wear(CwaItems.FROSTWAKE_ANKLETS.get());
        p.m_6034_(20.5, 64, 20.5);
        // The anklets alone leave the 10 untouched away from ice.
        assertEquals(10f, hurt(DamageTypes.f_268671_, 10));
        wear(CwaItems.SPRINGHEEL_SPURS.get());
        assertEquals(7f, hurt(DamageTypes.f_268671_, 10), 1e-4);
        // Placing Blocks.f_50126_ just under the player's feet at (20.5, 64, 20.5) cancels the
        // hurt outright, even with the spurs' cut also in place.
        host.overworld.m_7731_(new BlockPos(20, 63, 20), Blocks.f_50126_.m_49966_(), 3);
        assertEquals(0f, hurt(DamageTypes.f_268671_, 10));
    }

    @Test
    void cloudcatcherCapsDescentOnlyWhileCrouching() {
        wear(CwaItems.CLOUDCATCHER_CAPE.get());
        p.m_6853_(false);
        p.m_20334_(0.3, -1, 0);
        // Not crouching, the cape leaves the descent of -1 alone.
        host.tick();
        assertEquals(new Vec3(0.3, -1, 0), p.m_20184_());
        p.m_20260_(true);
        // f_19789_ is set to 5 so that its reset to 0 can be seen.
        p.f_19789_ = 5;
        host.tick();
        // Crouching caps the y at -0.15 and keeps x.
        assertEquals(new Vec3(0.3, -0.15, 0), p.m_20184_());
        assertEquals(0f, p.f_19789_);
    }

    @Test
    void emberwardCancelsFireAndLavaDamageOnly() {
        wear(CwaItems.EMBERWARD_AMULET.get());
        // in_fire and f_268546_ are cancelled, while f_268612_ passes through at the full 4.
        assertEquals(0f, hurt(IN_FIRE, 4));
        assertEquals(0f, hurt(DamageTypes.f_268546_, 4));
        assertEquals(4f, hurt(DamageTypes.f_268612_, 4));
    }

    @Test
    void deepwaterPearlRestoresAirWhenOutThenWaitsItsCooldown() {
        wear(CwaItems.DEEPWATER_PEARL.get());
        p.setUnderWater(true);
        // With air at 0, the first tick restores 60.
        p.m_20301_(0);
        host.tick();
        assertEquals(60, p.m_20146_());
        // Emptied again, air stays at 0 for the next 1199 ticks and is restored on the 1200th, so
        // the cooldown is 1200 ticks.
        p.m_20301_(0);
        host.tick(1199);
        assertEquals(0, p.m_20146_());
        host.tick();
        assertEquals(60, p.m_20146_());
        // Put back so later tests start out of water.
        p.setUnderWater(false);
    }

    @Test
    void relicPowersNeedTheRelicWornAndItsFlagOn() throws Exception {
        // Bare, in_fire deals its full 4.
        assertEquals(4f, hurt(IN_FIRE, 4));
        wear(CwaItems.EMBERWARD_AMULET.get());
        ModConfig config = host.configFiles.keySet().stream().filter(c -> c.getType() == ModConfig.Type.SERVER).findFirst().get();
        Path file = host.configFiles.get(config);
        String on = Files.readString(file);
        // If the exact text emberward_amulet = true is absent, replace changes nothing and the
        // next assertion fails.
        Files.writeString(file, on.replace("emberward_amulet = true", "emberward_amulet = false"));
        // Loading rereads the file, turning the flag off while the amulet stays worn.
        config.load(file.getParent());
        assertEquals(4f, hurt(IN_FIRE, 4));
        // The original text is written back and reloaded, so later tests see the flag on again.
        Files.writeString(file, on);
        config.load(file.getParent());
        assertEquals(0f, hurt(IN_FIRE, 4));
    }
}
