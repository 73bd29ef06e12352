// Stand-in for the game (Minecraft 1.20.1): the blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;

public class Blocks {
    public static final Block f_50094_ = new Block(Items.register("furnace", new BlockItem()));
    public static final Block f_50619_ = new Block(Items.register("smoker", new BlockItem()));
    public static final Block f_50620_ = new Block(Items.register("blast_furnace", new BlockItem()));
}
