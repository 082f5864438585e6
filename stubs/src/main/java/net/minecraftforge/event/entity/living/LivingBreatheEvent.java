// Stand-in for Forge's LivingBreatheEvent: how much air a living entity uses or gets back this tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingBreatheEvent extends LivingEvent {
    private final boolean canBreathe;
    private final boolean canRefillAir;
    private int consumeAirAmount;
    private final int refillAirAmount;

    public LivingBreatheEvent(LivingEntity entity, boolean canBreathe, int consumeAirAmount, int refillAirAmount, boolean canRefillAir) {
        super(entity);
        this.canBreathe = canBreathe;
        this.consumeAirAmount = Math.max(consumeAirAmount, 0);
        this.refillAirAmount = Math.max(refillAirAmount, 0);
        this.canRefillAir = canRefillAir;
    }

    public boolean canBreathe() {
        return canBreathe;
    }

    public boolean canRefillAir() {
        return canRefillAir;
    }

    public int getConsumeAirAmount() {
        return consumeAirAmount;
    }

    public void setConsumeAirAmount(int consumeAirAmount) {
        this.consumeAirAmount = Math.max(consumeAirAmount, 0);
    }
}
