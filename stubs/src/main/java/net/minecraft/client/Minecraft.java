// Stand-in for Minecraft's client: one instance holding the player, level, screen, options, font, window and render buffers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft implements Executor {
    private static Minecraft instance;

    @Nullable public LocalPlayer f_91074_;
    @Nullable public ClientLevel f_91073_;
    @Nullable public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final Window window = new Window(854, 480, 2);
    private final RenderBuffers renderBuffers = new RenderBuffers();

    private Minecraft() {
    }

    // The one client, made on first use.
    public static Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    // Opening a screen releases held keys and inits the screen with the window's gui size.
    public void m_91152_(@Nullable Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            KeyMapping.releaseAll();
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    // There is one thread here, so queued work runs at once.
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
