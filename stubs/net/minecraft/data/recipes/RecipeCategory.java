// Stand-in for the game (Minecraft 1.20.1): the folder of a recipe's advancement.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    MISC;

    /** The folder name. */
    public String m_247710_() { return name().toLowerCase(Locale.ROOT); }
}
