// Stand-in for the game (Minecraft 1.20.1): the item of a block.
package net.minecraft.world.item;

public class BlockItem extends Item {
    public BlockItem() { super(0, false); }
}
