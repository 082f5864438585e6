// Stand-in for Minecraft's BlockItem: the item of a block, entered in Item.f_41373_ so the block's asItem finds it.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        f_41373_.put(block, this);
    }
}
