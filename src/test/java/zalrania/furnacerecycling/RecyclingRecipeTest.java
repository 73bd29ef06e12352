/*
 * Tests the recycling recipe through the reblasting serializer: loading JSON, the defaults for
 * omitted fields, the network round trip and the yield when cooking damaged items. values flattens
 * a recipe's fields into one list, so that a whole recipe can be compared in one assertEquals.
 * cook puts a damaged item in slot 0 and returns the result count. Each load goes through
 * FurnaceRecyclingTest.start, so the serializer is registered before get is called on it.
 */
package zalrania.furnacerecycling;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class RecyclingRecipeTest {
    private static final ResourceLocation ID = ResourceLocation.parse("furnacerecycling:test");
    /**
     * Here the result is a bare item id, with a cooking time of 90 and a maxYield of 27, values
     * the later tests build on.
     */
    private static final String PICKAXE = "{\"group\":\"g\",\"category\":\"misc\",\"ingredient\":{\"item\":\"minecraft:iron_pickaxe\"},"
            + "\"result\":\"minecraft:iron_nugget\",\"experience\":0.5,\"cookingtime\":90,\"maxYield\":27}";

    private static ReBlastingRecipe load(String json) {
        FurnaceRecyclingTest.start();
        return FurnaceRecycling.REBLASTING_RECIPE_SERIALIZER.get().m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    private static List<Object> values(AbstractFurnaceRecyclingRecipe recipe) {
        // The ingredient is compared through its JSON form and the result through its item and
        // count, so that two separately built recipes compare equal when their contents match.
        return List.of(recipe.type, recipe.group, recipe.category, recipe.ingredient.m_43942_(), recipe.result.m_41720_(),
                recipe.result.getCount(), recipe.experience, recipe.cookingTime, recipe.maxYield);
    }

    private static int cook(AbstractFurnaceRecyclingRecipe recipe, Item item, int damage) {
        ItemStack source = new ItemStack(item);
        source.setDamageValue(damage);
        return recipe.m_5874_(slot -> slot == 0 ? source : ItemStack.f_41583_, new RegistryAccess()).getCount();
    }

    @Test
    void loadingGivesTheRecipeWithItsValues() {
        // A bare result id yields a count of 1.
        assertEquals(List.of(RecipeType.f_44109_, "g", CookingBookCategory.MISC, JsonParser.parseString("{\"item\":\"minecraft:iron_pickaxe\"}"),
                Items.f_42749_, 1, 0.5F, 90, 27), values(load(PICKAXE)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void syncKeepsEveryValue() {
        ReBlastingRecipe recipe = load(PICKAXE);
        RecipeSerializer<ReBlastingRecipe> serializer = (RecipeSerializer<ReBlastingRecipe>) recipe.m_7707_();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, recipe);
        // The same buffer is read right after writing, so the read starts at the first byte
        // written.
        assertEquals(values(recipe), values(serializer.m_8005_(ID, buf)));
    }

    @Test
    void serializerDefaultsOtherFormsAndMissingResult() {
        // Here the ingredient is an array of two items and the result an object with a count;
        // category, group, experience, cooking time and maxYield are all omitted, so they take the
        // values the next line expects.
        ReBlastingRecipe recipe = load("{\"ingredient\":[{\"item\":\"minecraft:shears\"},{\"item\":\"minecraft:flint_and_steel\"}],"
                + "\"result\":{\"item\":\"minecraft:iron_nugget\",\"count\":3}}");
        assertEquals(List.of(CookingBookCategory.MISC, "", 0.0F, 100, 1, 3), List.of(recipe.category, recipe.group, recipe.experience, recipe.cookingTime, recipe.maxYield, recipe.result.getCount()));
        assertTrue(recipe.ingredient.test(new ItemStack(Items.f_42574_)) && recipe.ingredient.test(new ItemStack(Items.f_42409_)));
        // Without a result, loading throws JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> load("{\"category\":\"misc\",\"ingredient\":{\"item\":\"minecraft:shears\"}}"));
    }

    @Test
    void cookingGivesTheCountScaledByTheDurabilityLeft() {
        ItemStack pickaxe = new ItemStack(Items.f_42385_);
        pickaxe.setDamageValue(50);
        Container furnace = slot -> slot == 0 ? pickaxe : ItemStack.f_41583_;
        ReBlastingRecipe recipe = load(PICKAXE);
        assertTrue(recipe.m_5818_(furnace, new Level()));
        ItemStack result = recipe.m_5874_(furnace, new RegistryAccess());
        // With a maxYield of 27 and 50 of the pickaxe's 250 durability used, 27 × 200 / 250 =
        // 21.6, which comes out as 21.
        assertEquals(List.of(21, Items.f_42749_), List.of(result.getCount(), result.m_41720_()));
    }

    @Test
    void yieldRules() {
        ReBlastingRecipe recipe = load(PICKAXE.replace("{\"item\":\"minecraft:iron_pickaxe\"}", "[{\"item\":\"minecraft:iron_pickaxe\"},{\"item\":\"minecraft:iron_horse_armor\"}]"));
        // The array ingredient lets a second item match; full damage (250) gives nothing, damage
        // outside 0 to 250 either way gives 26, and an item with no damage gives the full 27.
        assertEquals(0, cook(recipe, Items.f_42385_, 250));
        assertEquals(26, cook(recipe, Items.f_42385_, 251));
        assertEquals(26, cook(recipe, Items.f_42385_, -1));
        assertEquals(27, cook(recipe, Items.f_42651_, 0));
        Container slotOneOnly = slot -> slot == 1 ? new ItemStack(Items.f_42385_) : ItemStack.f_41583_;
        // The recipe reads only slot 0, so the same item in slot 1 does not match.
        assertFalse(recipe.m_5818_(slotOneOnly, new Level()));
    }
}
