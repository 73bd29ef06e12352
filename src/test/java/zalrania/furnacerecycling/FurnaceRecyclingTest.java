/*
 * Tests the mod on its startup, its data generation and its recipe builder. start registers the
 * mod once for the whole JVM run, and RecyclingRecipeTest uses it too, because the register and
 * the bus are static state shared by every test. Data generation is checked by reading the written
 * files back as JSON from a temporary folder. The builder test saves one builder twice, so the
 * group it sets between the two saves shows up only in the second result.
 */
package zalrania.furnacerecycling;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FurnaceRecyclingTest {
    /**
     * Shared by all tests in the run; start is synchronized so that concurrent callers construct
     * the mod only once.
     */
    private static boolean started;

    /** Constructs the mod and posts the registration, once, as Forge does. */
    static synchronized void start() {
        if (!started) {
            // A second construction would attach the register and the listener to the bus again,
            // so the flag lets it happen only once.
            new FurnaceRecycling();
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
            started = true;
        }
    }

    @Test
    void startRegistersTheThreeSerializers() {
        start();
        assertEquals(ResourceLocation.parse("furnacerecycling:reblasting"), ForgeRegistries.RECIPE_SERIALIZERS.getKey(FurnaceRecycling.REBLASTING_RECIPE_SERIALIZER.get()));
        assertEquals(ResourceLocation.parse("furnacerecycling:remelting"), ForgeRegistries.RECIPE_SERIALIZERS.getKey(FurnaceRecycling.REMELTING_RECIPE_SERIALIZER.get()));
        assertEquals(ResourceLocation.parse("furnacerecycling:resmoking"), ForgeRegistries.RECIPE_SERIALIZERS.getKey(FurnaceRecycling.RESMOKING_RECIPE_SERIALIZER.get()));
    }

    @Test
    void dataGenerationWritesRecipesAndTheirAdvancements(@TempDir Path dir) throws IOException {
        start();
        // Each run writes into its own temporary folder, so files from other tests never mix in.
        DataGenerator generator = new DataGenerator(dir);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, true));
        generator.run();
        JsonObject pickaxe = read(dir, "recipes/golden_pickaxe_smelting");
        assertEquals("furnacerecycling:remelting", pickaxe.get("type").getAsString());
        assertEquals(200, pickaxe.get("cookingtime").getAsInt());
        assertEquals(27, pickaxe.get("maxYield").getAsInt());
        assertEquals(8, read(dir, "recipes/chainmail_chestplate_blasting").get("maxYield").getAsInt());
        // The check looks at the path directly, since read would throw for a file that is missing.
        assertFalse(Files.exists(dir.resolve("data/minecraft/recipes/chainmail_pickaxe_smelting.json")));
        for (String id : List.of("gold_nugget_from_smelting", "iron_nugget_from_smelting", "gold_nugget_from_blasting", "iron_nugget_from_blasting")) {
            assertEquals("minecraft:smelting", read(dir, "recipes/" + id).get("type").getAsString());
        }
        // Every recipe written under the minecraft namespace must have an advancement in
        // advancements/recipes/misc whose first reward unlocks that recipe; for example,
        // recipes/golden_pickaxe_smelting.json pairs with
        // advancements/recipes/misc/golden_pickaxe_smelting.json.
        try (var recipes = Files.list(dir.resolve("data/minecraft/recipes"))) {
            for (Path recipe : recipes.toList()) {
                String path = recipe.getFileName().toString().replace(".json", "");
                assertEquals("minecraft:" + path, read(dir, "advancements/recipes/misc/" + path).getAsJsonObject("rewards").getAsJsonArray("recipes").get(0).getAsString());
            }
        }
    }

    @Test
    void builderNeedsACriterionAndWritesAGroupOnlyWhenGiven() {
        start();
        FurnaceRecyclingRecipeBuilder builder = FurnaceRecyclingRecipeBuilder.smelting(Ingredient.m_43929_(Items.f_42574_), RecipeCategory.MISC, Items.f_42749_, 0.1F, 200, 18);
        // No unlock criterion has been added yet, so saving throws before the consumer gets
        // anything, and the message names the id.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> builder.m_176500_(recipe -> { }, "furnacerecycling:shears"));
        assertTrue(e.getMessage().contains("furnacerecycling:shears"));
        List<FinishedRecipe> saved = new ArrayList<>();
        // The same builder is saved twice: first before any group is set, then after
        // group("nuggets"), so only the second result carries a group.
        builder.unlockedBy("has_shears", RecipeUnlockedTrigger.m_63728_(ResourceLocation.parse("shears"))).m_176500_(saved::add, "without_group");
        builder.group("nuggets").m_176500_(saved::add, "with_group");
        JsonObject without = new JsonObject();
        JsonObject with = new JsonObject();
        // m_7917_ writes only the recipe's fields into the given object, not "type", so the two
        // objects can be checked for "group" alone.
        saved.get(0).m_7917_(without);
        saved.get(1).m_7917_(with);
        assertFalse(without.has("group"));
        assertEquals("nuggets", with.get("group").getAsString());
    }

    private static JsonObject read(Path dir, String path) throws IOException {
        // Every path is read from the minecraft namespace of the data folder.
        return JsonParser.parseString(Files.readString(dir.resolve("data/minecraft/" + path + ".json"))).getAsJsonObject();
    }
}
