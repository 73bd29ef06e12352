// Stand-in for the game (Minecraft 1.20.1): the slots of a block such as a furnace.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getItem */
    ItemStack m_8020_(int slot);
}
