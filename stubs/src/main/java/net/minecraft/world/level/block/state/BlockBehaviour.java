// Stand-in for Minecraft's BlockBehaviour: a block's properties (collision, random ticks).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;
    protected final boolean isRandomlyTicking;

    protected BlockBehaviour(Properties properties) {
        this.hasCollision = properties.hasCollision;
        this.isRandomlyTicking = properties.isRandomlyTicking;
    }

    public static class Properties {
        private boolean hasCollision = true;
        private boolean isRandomlyTicking;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60910_() {
            // Vanilla also turns off occlusion here; this stub changes only the collision flag.
            hasCollision = false;
            return this;
        }

        public Properties m_60977_() {
            isRandomlyTicking = true;
            return this;
        }
    }
}
