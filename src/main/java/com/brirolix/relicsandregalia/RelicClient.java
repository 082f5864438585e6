/*
 * Runs on the client to fire the Springheel Spurs air jump and to outline ore positions sent by
 * the server. Each END tick watches the jump key, sends a SecondJump and applies the new vertical
 * velocity locally, then drops expired ore entries. receiveOre fills the shared ORES list with
 * entries stamped with an expiry game time, and render boxes each entry.
 */
package com.brirolix.relicsandregalia;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

/** Client side of the Springheel Spurs double jump and Deepstone ore highlights. */
@Mod.EventBusSubscriber(modid = "relicsandregalia", value = Dist.CLIENT)
public final class RelicClient {
    /**
     * Stores the previous tick's key state, so the jump acts only on the tick the key goes from up
     * to down.
     */
    private static boolean jumpWasDown;
    /**
     * Set once the air jump is used and cleared only when f_91074_ is null or m_20096_() is true,
     * so there is one air jump per reset.
     */
    private static boolean jumped;
    /**
     * The key must be released while spurInputsClear holds, so the press that began the first jump
     * cannot also trigger the second.
     */
    private static boolean jumpReleasedInAir;

    private RelicClient() {
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft client = Minecraft.m_91087_();
        boolean jumpDown = client.f_91066_.f_92089_.m_90857_();

        if (client.f_91074_ == null || client.f_91074_.m_20096_()) {
            jumped = false;
            jumpReleasedInAir = false;
        }

        if (client.f_91073_ == null) {
            ORES.clear();
        } else {
            // An entry stamped to expire at 1100 is removed on the first tick where m_46467_()
            // reaches 1100.
            ORES.removeIf(ore -> ore.expires <= client.f_91073_.m_46467_());
        }

        boolean spurInputsClear = client.f_91074_ != null
                && client.f_91080_ == null
                && !client.f_91074_.m_20096_()
                && !client.f_91074_.m_20069_()
                && !client.f_91074_.m_6147_()
                && !client.f_91074_.m_20159_()
                && !client.f_91074_.m_21255_();
        if (spurInputsClear && !jumpDown) jumpReleasedInAir = true;

        // Fires only when all of these hold: a fresh press, a release in the air, no air jump used
        // yet, the power enabled in config, and the spurs equipped through Curios.
        if (spurInputsClear
                && jumpDown
                && !jumpWasDown
                && jumpReleasedInAir
                && !jumped
                && RrPowerConfig.enabled("springheel_spurs")
                && CuriosApi.getCuriosInventory(client.f_91074_)
                .map(inventory -> inventory.isEquipped(CwaItems.SPRINGHEEL_SPURS.get()))
                .orElse(false)) {
            Vec3 velocity = client.f_91074_.m_20184_();
            // The current horizontal velocity becomes horizontalX and horizontalZ, which the
            // server handler passes on to RelicEffects.jump.
            ForgeNetwork.CHANNEL.sendToServer(new RelicNetwork.SecondJump(
                    velocity.f_82479_, velocity.f_82481_));
            jumped = true;
            jumpReleasedInAir = false;
            // The local velocity is set at once, keeping both horizontal parts and replacing the
            // vertical one with the configured jumpVelocity.
            client.f_91074_.m_20334_(
                    velocity.f_82479_,
                    RrPowerConfig.number("springheel.jumpVelocity"),
                    velocity.f_82481_);
            client.f_91074_.f_19789_ = 0.0F;
        }
        // Updated on every END tick, including ticks where nothing fired, so the edge check stays
        // correct.
        jumpWasDown = jumpDown;
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || ORES.isEmpty()) return;
        Minecraft client = Minecraft.m_91087_();
        if (client.f_91073_ == null) return;
        Vec3 camera = event.getCamera().m_90583_();
        PoseStack stack = event.getPoseStack();
        stack.m_85836_();
        // Translating by the negated camera position lets each box be given in world coordinates;
        // the push above and the pop at the end must stay paired.
        stack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        MultiBufferSource.BufferSource buffers = client.m_91269_().m_110104_();
        VertexConsumer lines = buffers.m_6299_(RenderType.m_110504_());
        // Depth testing stays off until m_109912_ finishes the line batch, so the outlines draw
        // through blocks; it is turned back on afterwards.
        RenderSystem.disableDepthTest();
        for (Ore ore : ORES) {
            // A position whose state reports m_60795_() gets no box but stays in ORES until it
            // expires.
            if (!client.f_91073_.m_8055_(ore.pos).m_60795_()) {
                LevelRenderer.m_109646_(stack, lines, new AABB(ore.pos).m_82400_(0.01),
                        0.25F, 0.9F, 1.0F, 0.85F);
            }
        }
        buffers.m_109912_(RenderType.m_110504_());
        RenderSystem.enableDepthTest();
        stack.m_85849_();
    }

    private record Ore(BlockPos pos, long expires) {}

    private static final List<Ore> ORES = new ArrayList<>();

    public static void receiveOre(RelicNetwork.OrePositions message) {
        // The additions run through the client's execute, so ORES changes on the same thread that
        // runs tick and render.
        Minecraft.m_91087_().execute(() -> {
            Minecraft client = Minecraft.m_91087_();
            if (client.f_91073_ == null) return;
            long expires = client.f_91073_.m_46467_()
                    + RrPowerConfig.ticks("deepstone.highlightTicks");
            for (BlockPos pos : message.positions()) ORES.add(new Ore(pos, expires));
        });
    }
}
