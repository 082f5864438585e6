// Stand-in for Minecraft's Camera: a plain position.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0.0, 0.0, 0.0);

    public Vec3 m_90583_() {
        return position;
    }

    // Host: where the camera sits this frame.
    public void setPosition(Vec3 position) {
        this.position = position;
    }
}
