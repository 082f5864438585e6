// Stand-in for Minecraft's FoodData: food level, saturation and exhaustion, spent as the game's food tick does.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;
    private int tickTimer;

    // Every 4 exhaustion costs a point of saturation, or of food once saturation is gone; a fed,
    // hurt player heals and pays for it in exhaustion.
    public void m_38710_(Player player) {
        if (exhaustionLevel > 4.0F) {
            exhaustionLevel -= 4.0F;
            if (saturationLevel > 0.0F) saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
        boolean hurt = player.m_21223_() > 0.0F && player.m_21223_() < player.m_21233_();
        if (saturationLevel > 0.0F && hurt && foodLevel >= 20) {
            if (++tickTimer >= 10) {
                float spent = Math.min(saturationLevel, 6.0F);
                player.m_5634_(spent / 6.0F);
                m_38703_(spent);
                tickTimer = 0;
            }
        } else if (foodLevel >= 18 && hurt) {
            if (++tickTimer >= 80) {
                player.m_5634_(1.0F);
                m_38703_(6.0F);
                tickTimer = 0;
            }
        } else {
            tickTimer = 0;
        }
    }

    public void m_38703_(float exhaustion) {
        exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
    }

    public int m_38702_() { return foodLevel; }
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }

    public float m_38722_() { return saturationLevel; }
    public void m_38717_(float saturationLevel) { this.saturationLevel = saturationLevel; }

    public float m_150380_() { return exhaustionLevel; }
    public void m_150378_(float exhaustionLevel) { this.exhaustionLevel = exhaustionLevel; }
}
