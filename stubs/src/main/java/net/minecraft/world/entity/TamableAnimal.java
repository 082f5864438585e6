// Stand-in for Minecraft's TamableAnimal: an animal with a tame flag and an owner's UUID.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    @Nullable
    private UUID owner;
    private boolean tame;

    protected TamableAnimal(Level level) {
        super(level);
    }

    @Override
    @Nullable
    public UUID m_21805_() { return owner; }

    public void m_21816_(@Nullable UUID owner) { this.owner = owner; }

    public boolean m_21824_() { return tame; }
}
