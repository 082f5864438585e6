// Stand-in for Minecraft's LocalPlayer: the client's own player, whose movement input is slowed while sneaking.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public Input input = new Input();

    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    // Sneaking keeps 0.3 of the movement input (Swift Sneak adds to that in the game).
    @Override
    public void m_8107_() {
        input.tick(m_6144_(), 0.3F);
        super.m_8107_();
    }
}
