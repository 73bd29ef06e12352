// Stand-in for the game (Minecraft 1.20.1): the trigger for an unlocked recipe.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    /** Met once the recipe is unlocked. */
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) {
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipe.toString());
        return new CriterionTriggerInstance(ResourceLocation.parse("recipe_unlocked"), conditions);
    }
}
