// Stand-in for Minecraft's BlockState: a block with its property values; one object per combination.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    // Host: made by Block only, which keeps one state per combination of values.
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Map.copyOf(values);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(owner);
    }

    public boolean m_60795_() {
        return owner instanceof AirBlock;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException(owner + " has no property " + property);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(owner + " has no property " + property);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property + " on " + owner);
        return owner.stateWith(values, property, value);
    }

    public FluidState m_60819_() {
        return owner.m_5888_(this);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    // A block without collision (air, water, plants) can't be stood on.
    public boolean m_280296_() {
        return owner.hasCollision;
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        // Vanilla asks the block for its real shape, such as a slab or crop shape; here any block
        // with collision gets a full cube.
        return owner.hasCollision ? Shapes.m_83144_() : Shapes.m_83040_();
    }

    public boolean m_60823_() {
        return owner.m_6724_(this);
    }

    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.m_213898_(this, level, pos, random);
    }

    @Override
    public String toString() {
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
