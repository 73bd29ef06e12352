// Stand-in for the game (Minecraft 1.20.1): the data provider that writes recipes and their
// advancements as JSON files.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RecipeProvider {
    /** The data logger. */
    protected static final Logger f_252483_ = LoggerFactory.getLogger("DataGenerator");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    /** buildRecipes: hands each recipe to the consumer. */
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    /** has: met when the item enters the inventory. */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        JsonArray ids = new JsonArray();
        ids.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        JsonObject predicate = new JsonObject();
        predicate.add("items", ids);
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new CriterionTriggerInstance(ResourceLocation.parse("inventory_changed"), conditions);
    }

    /** Writes data/<ns>/recipes/<path>.json and data/<ns>/advancements/<path>.json for each recipe. */
    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        for (FinishedRecipe recipe : recipes) {
            JsonObject json = new JsonObject();
            json.addProperty("type", ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_6637_()).toString());
            recipe.m_7917_(json);
            write(recipe.m_6445_(), "recipes", json);
            JsonObject advancement = recipe.m_5860_();
            if (advancement != null) write(recipe.m_6448_(), "advancements", advancement);
        }
    }

    /**
     * Files go straight to disk here, unlike the game, which writes through a cached output and
     * leaves unchanged files alone.
     */
    private void write(ResourceLocation id, String folder, JsonObject json) throws IOException {
        Path path = output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
    }
}
