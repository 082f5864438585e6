// Stand-in for Minecraft's Input (as KeyboardInput fills it): the held movement keys and the impulses made from them.
package net.minecraft.client.player;

public class Input {
    public boolean up;
    public boolean down;
    public boolean left;
    public boolean right;
    public float leftImpulse;
    public float forwardImpulse;

    // One impulse per axis from the held keys, scaled by the factor while moving slowly (sneaking).
    public void tick(boolean movingSlowly, float slowFactor) {
        forwardImpulse = up == down ? 0.0F : up ? 1.0F : -1.0F;
        leftImpulse = left == right ? 0.0F : left ? 1.0F : -1.0F;
        if (movingSlowly) {
            leftImpulse *= slowFactor;
            forwardImpulse *= slowFactor;
        }
    }
}
