// Stand-in for the game (Minecraft 1.20.1): a block, standing for its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    private final BlockItem item;

    public Block(BlockItem item) { this.item = item; }

    @Override
    public Item m_5456_() { return item; }
}
