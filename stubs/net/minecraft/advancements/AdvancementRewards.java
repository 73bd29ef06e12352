// Stand-in for the game (Minecraft 1.20.1): only the recipes an advancement unlocks.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        private final JsonArray recipes = new JsonArray();

        /** Rewards that unlock the recipe. */
        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe.toString());
            return builder;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("recipes", recipes);
            return json;
        }
    }
}
