// Stand-in for Forge's NetworkRegistry: the named channels, and the host's one in-process connection.
package net.minecraftforge.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();
    private static ServerPlayer connected;

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        if (CHANNELS.containsKey(name)) throw new IllegalArgumentException("Network channel " + name + " already registered.");
        SimpleChannel channel = new SimpleChannel(name, networkProtocolVersion, clientAcceptedVersions, serverAcceptedVersions);
        CHANNELS.put(name, channel);
        return channel;
    }

    // Host: joins the local client as this player (null parts them); as on login, each channel must accept its version.
    public static void connect(ServerPlayer player) {
        if (player != null) {
            for (SimpleChannel channel : CHANNELS.values()) {
                if (!channel.acceptsOwnVersion()) {
                    throw new IllegalStateException("Channel " + channel.getName() + " refused its own version " + channel.version());
                }
            }
        }
        connected = player;
    }

    /** Host: the server player the local client is joined as, or null. */
    public static ServerPlayer connectedPlayer() {
        return connected;
    }

    /** Host: every channel made so far, by name. */
    public static Map<ResourceLocation, SimpleChannel> channels() {
        return Collections.unmodifiableMap(CHANNELS);
    }
}
