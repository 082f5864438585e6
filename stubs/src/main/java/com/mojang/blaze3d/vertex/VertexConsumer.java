// Stand-in for Blaze3D's VertexConsumer: a buffer handed out per render type; nothing is written to it here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
