// Stand-in for Forge's NetworkEvent: only its Context, what a message handler is told about the arrival.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        // The player who sent it, on the server; null on the client.
        public ServerPlayer getSender() {
            return direction == NetworkDirection.PLAY_TO_SERVER ? sender : null;
        }
    }
}
