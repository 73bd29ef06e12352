// Stand-in for the game (Minecraft 1.20.1): an item with a count and a damage.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_);
    private final Item item;
    private int count = 1;
    private int damage;

    public ItemStack(ItemLike item) { this.item = item.m_5456_(); }

    /** getItem */
    public Item m_41720_() { return item; }

    /** getDamageValue */
    public int m_41773_() { return damage; }

    /** getMaxDamage */
    public int m_41776_() { return item.maxDamage; }

    /** copyWithCount */
    public ItemStack m_255036_(int count) {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        return copy;
    }

    public ItemStack copy() { return m_255036_(count); }

    public int getCount() { return count; }

    /**
     * Negative values are kept here, while the game stores max(0, damage) in the stack's tag.
     */
    public void setDamageValue(int damage) { this.damage = damage; }
}
