// Stand-in for the game (Minecraft 1.20.1): an item with its max durability.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final int maxDamage;
    private final boolean edible;

    public Item(int maxDamage, boolean edible) {
        this.maxDamage = maxDamage;
        this.edible = edible;
    }

    @Override
    public Item m_5456_() { return this; }

    /** isEdible */
    public boolean m_41472_() { return edible; }
}
