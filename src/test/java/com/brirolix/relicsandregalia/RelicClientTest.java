/*
 * Runs one client-side host shared by both tests. The first drives the jump key tick by tick and
 * reads the SecondJump messages logged on ForgeNetwork.CHANNEL. The second sends an OrePositions
 * message to the player and counts the boxes LevelRenderer records in each frame.
 */
package com.brirolix.relicsandregalia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Launcher;
import top.theillusivec4.curios.api.CuriosApi;

// On the client: the spurs' second jump and the monocle's ore outlines.
class RelicClientTest {
    @TempDir
    static Path dir;
    static Launcher host;
    static Minecraft mc;

    @BeforeAll
    static void start() {
        host = Launcher.start(dir, true);
        mc = Minecraft.m_91087_();
    }

    /**
     * Every SecondJump sent so far, in send order; the log is never cleared, so the test reads how
     * the count grows.
     */
    static List<Object> jumps() {
        return ForgeNetwork.CHANNEL.sent().stream().filter(m -> m instanceof RelicNetwork.SecondJump).toList();
    }

    // Releases the jump key, then presses it again.
    static void tap(KeyMapping key) {
        key.setDown(false);
        // A tick between release and press lets the client see the key up, so the next press
        // counts as fresh rather than held.
        host.tick();
        key.setDown(true);
        host.tick();
    }

    @Test
    void secondJumpNeedsSpursAndAFreshPressInTheAirOnceUntilLanding() {
        LocalPlayer local = mc.f_91074_;
        KeyMapping jump = mc.f_91066_.f_92089_;
        // The x and z given here are what the SecondJump carries and what the air jump keeps; the
        // y of 0.1 is replaced by 0.336.
        local.m_20334_(0.2, 0.1, -0.3);
        tap(jump);
        assertEquals(0, jumps().size(), "without spurs");
        CuriosApi.getCuriosInventory(local).resolve().get().equip(new ItemStack(CwaItems.SPRINGHEEL_SPURS.get()));
        // Landing, then taking off while the key is still down from the last tap, acts as the
        // ground jump, so no air jump may follow until the key is tapped again.
        local.m_6853_(true);
        host.tick();
        local.m_6853_(false);
        host.tick();
        assertEquals(0, jumps().size(), "the ground jump's press still held");
        tap(jump);
        assertEquals(List.of(new RelicNetwork.SecondJump(0.2, -0.3)), jumps());
        assertEquals(new Vec3(0.2, 0.336, -0.3), local.m_20184_());
        // A second fresh press in the same flight sends nothing more.
        tap(jump);
        assertEquals(1, jumps().size(), "one until landing");
        // Touching ground for one tick renews the air jump.
        local.m_6853_(true);
        host.tick();
        local.m_6853_(false);
        tap(jump);
        assertEquals(2, jumps().size());
    }

    @Test
    void receivedOresAreOutlinedWhileTheirBlockStandsUntilTheyExpire() {
        // Only ore gets a block placed, so the outline for mined is skipped while the one for ore
        // is drawn.
        BlockPos ore = new BlockPos(3, 60, 4), mined = new BlockPos(5, 60, 4);
        mc.f_91073_.m_7731_(ore, Blocks.f_50493_.m_49966_(), 3);
        ForgeNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> host.player), new RelicNetwork.OrePositions(List.of(ore, mined)));
        // After 99 ticks the box is still drawn and after the 100th it is gone, so under this
        // config highlights last 100 ticks.
        host.tick(99);
        // Cleared before each frame so the count covers that frame alone.
        LevelRenderer.drawnBoxes().clear();
        host.frame();
        Vec3 eye = host.camera.m_90583_();
        assertEquals(1, LevelRenderer.drawnBoxes().size());
        // The box's low x is the block's x of 3, grown outward by 0.01 and shifted by the camera's
        // x, since boxes are drawn relative to the eye.
        assertEquals(3 - 0.01 - eye.f_82479_, LevelRenderer.drawnBoxes().get(0).box().f_82288_, 1e-9);
        host.tick();
        LevelRenderer.drawnBoxes().clear();
        host.frame();
        assertEquals(List.of(), LevelRenderer.drawnBoxes(), "expired after deepstone.highlightTicks");
    }
}
