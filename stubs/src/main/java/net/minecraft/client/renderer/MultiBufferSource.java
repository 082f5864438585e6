// Stand-in for Minecraft's MultiBufferSource: one buffer per render type, open until its batch ends.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> open = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return open.computeIfAbsent(type, t -> new VertexConsumer() {});
        }

        public void m_109912_(RenderType type) {
            open.remove(type);
        }
    }
}
