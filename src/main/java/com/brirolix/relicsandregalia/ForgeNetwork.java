/*
 * Creates the mod's network channel and registers four message types on it. Two go from client to
 * server (second jump, armor command) and two go from server to client (ore positions, armor
 * target). Each registration pairs an encoder and a decoder that must write and read the same
 * fields in the same order, plus a handler run on the main thread. register() must run before any
 * of these messages is sent, because CHANNEL only knows the types added there.
 */
package com.brirolix.relicsandregalia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ForgeNetwork {
    /**
     * Both sides report protocol version "1" and accept only a peer reporting exactly "1", so any
     * change to a message layout below needs the string changed in all three places.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("relicsandregalia", "main"),
            () -> "1",
            "1"::equals,
            "1"::equals
    );

    public static void register() {
        // Discriminators 0 to 3 identify each type on the wire, so both sides must register the
        // same class under the same number.
        CHANNEL.messageBuilder(RelicNetwork.SecondJump.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder((message, buffer) -> {
                    buffer.writeDouble(message.horizontalX());
                    buffer.writeDouble(message.horizontalZ());
                }).decoder(buffer -> new RelicNetwork.SecondJump(buffer.readDouble(), buffer.readDouble()))
                .consumerMainThread((message, context) -> {
                    // The sender is the player whose client sent the packet; if none is attached,
                    // the message is dropped.
                    ServerPlayer player = context.get().getSender();
                    if (player != null) RelicEffects.jump(player, message.horizontalX(), message.horizontalZ());
                }).add();

        CHANNEL.messageBuilder(RelicNetwork.OrePositions.class, 1, NetworkDirection.PLAY_TO_CLIENT)
                .encoder((message, buffer) -> {
                    // The size is written before the positions so the decoder knows how many to
                    // read.
                    buffer.m_130130_(message.positions().size());
                    message.positions().forEach(buffer::m_130064_);
                }).decoder(buffer -> {
                    int count = buffer.m_130242_();
                    // A count outside 0 to 32 throws, which rejects the whole packet before any
                    // list is built, so a message carrying more than 32 positions is refused here.
                    if (count < 0 || count > 32) {
                        throw new IllegalArgumentException("Invalid ore count");
                    }
                    List<BlockPos> positions = new ArrayList<>();
                    for (int index = 0; index < count; index++) {
                        positions.add(buffer.m_130135_());
                    }
                    return new RelicNetwork.OrePositions(positions);
                }).consumerMainThread((message, context) -> RelicClient.receiveOre(message))
                .add();

        CHANNEL.messageBuilder(CwaArmorNetwork.Action.class, 2, NetworkDirection.PLAY_TO_SERVER)
                .encoder((message, buffer) -> buffer.m_130072_(message.command(), 256))
                .decoder(buffer -> new CwaArmorNetwork.Action(buffer.m_130136_(256)))
                .consumerMainThread((message, context) -> {
                    ServerPlayer player = context.get().getSender();
                    if (player != null) CwaArmorNetwork.handle(player, message.command());
                })
                .add();

        CHANNEL.messageBuilder(CwaArmorNetwork.Target.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                .encoder((message, buffer) -> {
                    // The order is label, dimension, x, z, five flags, then remaining seconds, and
                    // the decoder below reads them back in exactly this order.
                    buffer.m_130072_(message.label(), 128);
                    buffer.m_130072_(message.dimension(), 128);
                    buffer.writeInt(message.x());
                    buffer.writeInt(message.z());
                    buffer.writeBoolean(message.visible());
                    buffer.writeBoolean(message.grassTrail());
                    buffer.writeBoolean(message.heading());
                    buffer.writeBoolean(message.machineSafety());
                    buffer.writeBoolean(message.gazeSafety());
                    buffer.writeInt(message.lastStandRemainingSeconds());
                })
                .decoder(buffer -> new CwaArmorNetwork.Target(
                        buffer.m_130136_(128), buffer.m_130136_(128),
                        buffer.readInt(), buffer.readInt(),
                        buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean(),
                        buffer.readBoolean(), buffer.readBoolean(), buffer.readInt()))
                .consumerMainThread((message, context) -> CwaArmorClient.receiveTarget(message))
                .add();
    }
}
