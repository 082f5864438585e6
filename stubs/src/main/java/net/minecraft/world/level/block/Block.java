// Stand-in for Minecraft's Block: a block kind with its states, item and plain behaviour.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Block extends BlockBehaviour implements ItemLike {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        List<Property<?>> declared = new ArrayList<>();
        addProperties(declared);
        Map<Property<?>, Comparable<?>> initial = new HashMap<>();
        // Each property starts at its first value with no way to choose another default, while
        // Minecraft blocks set theirs with registerDefaultState.
        for (Property<?> property : declared) initial.put(property, property.m_6908_().get(0));
        defaultState = state(initial);
    }

    // Host: the properties this block's states carry; each starts at its first value.
    protected void addProperties(List<Property<?>> properties) {
    }

    private BlockState state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> new BlockState(this, v));
    }

    // Host: the state with one value changed, for BlockState.m_61124_.
    public BlockState stateWith(Map<Property<?>, Comparable<?>> values, Property<?> property, Comparable<?> value) {
        // Minecraft's setValue throws IllegalArgumentException for a property the block lacks or a
        // disallowed value; this builds a new state for either.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return state(changed);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        Item item = Item.f_41373_.get(this);
        return item != null ? item : Items.f_41852_;
    }

    public static Block m_49814_(@Nullable Item item) {
        for (Map.Entry<Block, Item> entry : Item.f_41373_.entrySet()) {
            if (entry.getValue() == item) return entry.getKey();
        }
        return Blocks.f_50016_;
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public boolean m_6724_(BlockState state) {
        return isRandomlyTicking;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}";
    }
}
