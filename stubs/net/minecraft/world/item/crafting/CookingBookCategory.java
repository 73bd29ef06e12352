// Stand-in for the game (Minecraft 1.20.1): the recipe book tab of a cooking recipe.
package net.minecraft.world.item.crafting;

import java.util.Locale;

public enum CookingBookCategory {
    FOOD, BLOCKS, MISC;

    public static final Codec f_244271_ = new Codec();

    /** The serialized name. */
    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }

    public static class Codec {
        /** byName: the category of that serialized name, else the fallback. */
        public CookingBookCategory m_262792_(String name, CookingBookCategory fallback) {
            for (CookingBookCategory category : values()) {
                if (category.m_7912_().equals(name)) return category;
            }
            return fallback;
        }
    }
}
