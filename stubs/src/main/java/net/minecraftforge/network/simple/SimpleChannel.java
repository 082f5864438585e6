// Stand-in for Forge's SimpleChannel: indexed messages, really encoded and decoded, delivered in-process.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepts;
    private final Predicate<String> serverAccepts;
    private final Map<Integer, Message<?>> byIndex = new TreeMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final List<Object> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.name = name;
        this.version = version;
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, index, direction);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players()) {
            Object received = transmit(message, NetworkDirection.PLAY_TO_CLIENT);
            // Only the local client has a connection; for any other player the message ends on the wire.
            if (player != null && player == NetworkRegistry.connectedPlayer()) deliver(received, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    public <M> void sendToServer(M message) {
        ServerPlayer player = NetworkRegistry.connectedPlayer();
        if (player == null) throw new IllegalStateException("Not connected to a server");
        deliver(transmit(message, NetworkDirection.PLAY_TO_SERVER), NetworkDirection.PLAY_TO_SERVER, player);
    }

    // Writes the index byte and the message, then reads them back as the other side would.
    private Object transmit(Object message, NetworkDirection direction) {
        Message<?> codec = byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        if (codec.direction != direction) {
            throw new IllegalStateException("Message " + message.getClass().getSimpleName() + " is registered " + codec.direction + ", sent " + direction);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeByte(codec.index);
        codec.encodeUnchecked(message, buffer);
        Message<?> arriving = byIndex.get((int) buffer.readUnsignedByte());
        Object decoded = arriving.decoder.apply(buffer);
        sent.add(decoded);
        return decoded;
    }

    private void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        // The handler runs at once, before send or sendToServer returns, while in Forge the
        // message crosses the network and the handler runs later on the receiving side.
        byType.get(message.getClass()).handleUnchecked(message, () -> context);
    }

    /** Host: the channel's name. */
    public ResourceLocation getName() {
        return name;
    }

    /** Host: the version this side announces. */
    public String version() {
        return version.get();
    }

    /** Host: whether the client and the server each accept the version the other announces (the same mod on both). */
    public boolean acceptsOwnVersion() {
        return clientAccepts.test(version()) && serverAccepts.test(version());
    }

    /** Host: the registered message types by index. */
    public Map<Integer, Class<?>> messages() {
        Map<Integer, Class<?>> types = new TreeMap<>();
        byIndex.forEach((index, message) -> types.put(index, message.type));
        return types;
    }

    /** Host: every message sent on this channel as the receiving side decoded it, in order. */
    public List<Object> sent() {
        return Collections.unmodifiableList(sent);
    }

    private static final class Message<M> {
        final Class<M> type;
        final int index;
        final NetworkDirection direction;
        final BiConsumer<M, FriendlyByteBuf> encoder;
        final Function<FriendlyByteBuf, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        Message(MessageBuilder<M> builder) {
            type = builder.type;
            index = builder.index;
            direction = builder.direction;
            encoder = builder.encoder;
            decoder = builder.decoder;
            consumer = builder.consumer;
        }

        void encodeUnchecked(Object message, FriendlyByteBuf buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        void handleUnchecked(Object message, Supplier<NetworkEvent.Context> context) {
            consumer.accept(type.cast(message), context);
        }
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int index;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int index, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.index = index;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        // The game would run the handler on its main thread; here everything already is on it.
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            if (index < 0 || index > 255) throw new IllegalArgumentException("Message index " + index + " out of 0..255");
            if (encoder == null || decoder == null || consumer == null) throw new IllegalStateException("Message " + type.getSimpleName() + " lacks an encoder, decoder or consumer");
            if (channel.byIndex.containsKey(index)) throw new IllegalArgumentException("Message index " + index + " already used on " + channel.name);
            if (channel.byType.containsKey(type)) throw new IllegalArgumentException("Message " + type.getName() + " already registered on " + channel.name);
            Message<M> message = new Message<>(this);
            channel.byIndex.put(index, message);
            channel.byType.put(type, message);
        }
    }
}
