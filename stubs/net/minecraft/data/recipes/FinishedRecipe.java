// Stand-in for the game (Minecraft 1.20.1): a recipe made by data generation, ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    /** Writes the recipe's fields; the host writes "type" first. */
    void m_7917_(JsonObject json);

    /** The serializer, whose registry name is the recipe's "type". */
    RecipeSerializer<?> m_6637_();

    /** The recipe id. */
    ResourceLocation m_6445_();

    /** The advancement JSON, or null for none. */
    JsonObject m_5860_();

    /** The advancement id. */
    ResourceLocation m_6448_();
}
