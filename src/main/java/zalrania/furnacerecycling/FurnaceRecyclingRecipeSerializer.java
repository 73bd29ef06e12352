/*
 * Builds furnace-recycling recipes from JSON data files and from network buffers, and writes them
 * back to buffers. Both readers gather the same eight values and pass them to a constructor
 * callback, so one serializer class can build any AbstractFurnaceRecyclingRecipe subclass. The
 * buffer reader and writer must use the same field order: group, category, ingredient, result,
 * experience, cooking time, max yield.
 */
package zalrania.furnacerecycling;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FurnaceRecyclingRecipeSerializer<T extends AbstractFurnaceRecyclingRecipe> implements RecipeSerializer<T> {

    /**
     * Passed as the third argument of the JSON lookups for cookingtime and maxYield. The buffer
     * path never uses them and takes the written values instead.
     */
    private final int defaultCookingTime;
    private final int defaultMaxYield;
    /**
     * Factory that receives the parsed values in the order id, group, category, ingredient,
     * result, experience, cooking time, max yield, and returns the concrete recipe.
     */
    private final RecyclingRecipeConstructor<T> ctor;

    public FurnaceRecyclingRecipeSerializer(final RecyclingRecipeConstructor<T> ctor, final int defaultCookingTime, final int defaultMaxYield) {

        this.defaultCookingTime = defaultCookingTime;
        this.defaultMaxYield = defaultMaxYield;
        this.ctor = ctor;

    }

    @NotNull
    public T m_6729_(final @NotNull ResourceLocation id, final @NotNull JsonObject jsonObject) {

        final String group = GsonHelper.m_13851_(jsonObject, "group", "");
        final CookingBookCategory category =
                CookingBookCategory.f_244271_.m_262792_
                        (GsonHelper.m_13851_(jsonObject, "category", null), CookingBookCategory.MISC);
        // The ingredient entry goes through one of two GsonHelper calls, chosen by m_13885_, so
        // both accepted forms reach the same Ingredient builder.
        final Ingredient ingredient =
                Ingredient.m_288218_
                        (GsonHelper.m_13885_(jsonObject, "ingredient") ?
                                        GsonHelper.m_13933_(jsonObject, "ingredient"):
                                        GsonHelper.m_13930_(jsonObject, "ingredient"),
                                false);
        final ItemStack result;
        // A result given as an object goes to ShapedRecipe's parser. Any other value is read as a
        // string id such as "minecraft:iron_nugget", looked up in the Forge item registry (which
        // throws for an unregistered id), and wrapped in a one-item stack. A missing result key
        // raises JsonSyntaxException.
        if (jsonObject.has("result")) {

            if (jsonObject.get("result").isJsonObject())
                result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonObject, "result"));

            else result = new ItemStack(ForgeRegistries.ITEMS.getDelegateOrThrow(
                    ResourceLocation.parse(GsonHelper.m_13906_(jsonObject, "result"))).get());

        } else throw new JsonSyntaxException("Missing result, expected to find a string or object");

        final float xp = GsonHelper.m_13820_(jsonObject, "experience", 0.0F);
        final int cookingTime = GsonHelper.m_13824_(jsonObject, "cookingtime", defaultCookingTime);
        // The key names differ in case (cookingtime but maxYield), so recipe files must spell them
        // exactly this way.
        final int maxYield = GsonHelper.m_13824_(jsonObject, "maxYield", defaultMaxYield);
        return ctor.create(id, group, category, ingredient, result, xp, cookingTime, maxYield);

    }

    @Nullable
    public T m_8005_(final @NotNull ResourceLocation id, final FriendlyByteBuf buf) {

        // Each read here matches the write in the same position in m_6178_. Reordering either side
        // would shift every later value.
        final String group = buf.m_130277_();
        final CookingBookCategory category = buf.m_130066_(CookingBookCategory.class);
        final Ingredient ingredient = Ingredient.m_43940_(buf);
        final ItemStack result = buf.m_130267_();
        final float xp = buf.readFloat();
        final int cookingTime = buf.m_130242_();
        final int maxYield = buf.m_130242_();
        return ctor.create(id, group, category, ingredient, result, xp, cookingTime, maxYield);

    }

    public void m_6178_(final FriendlyByteBuf buf, final T recipe) {

        buf.m_130070_(recipe.group);
        buf.m_130068_(recipe.category);
        recipe.ingredient.m_43923_(buf);
        buf.m_130055_(recipe.result);
        buf.writeFloat(recipe.experience);
        buf.m_130130_(recipe.cookingTime);
        buf.m_130130_(recipe.maxYield);

    }

    @FunctionalInterface
    public interface RecyclingRecipeConstructor<T extends AbstractFurnaceRecyclingRecipe> {

        T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime, int maxYield);

    }

}
