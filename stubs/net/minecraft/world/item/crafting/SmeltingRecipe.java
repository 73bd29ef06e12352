// Stand-in for the game (Minecraft 1.20.1): the plain furnace recipe, "minecraft:smelting", with
// its serializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public static final RecipeSerializer<SmeltingRecipe> SERIALIZER = new RecipeSerializer<>() {
        @Override
        public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            CookingBookCategory category = CookingBookCategory.f_244271_.m_262792_(GsonHelper.m_13851_(json, "category", null), CookingBookCategory.MISC);
            // A missing ingredient fails here with Ingredient's array message, not the game's
            // missing-member error.
            Ingredient ingredient = Ingredient.m_288218_(json.get("ingredient"), false);
            // The result is read only as an item id string, while the game with Forge also takes
            // an object with item and count.
            ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getDelegateOrThrow(ResourceLocation.parse(GsonHelper.m_13906_(json, "result"))).get());
            return new SmeltingRecipe(id, GsonHelper.m_13851_(json, "group", ""), category, ingredient, result,
                    GsonHelper.m_13820_(json, "experience", 0.0F), GsonHelper.m_13824_(json, "cookingtime", 200));
        }

        @Override
        public SmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return new SmeltingRecipe(id, buf.m_130277_(), buf.m_130066_(CookingBookCategory.class), Ingredient.m_43940_(buf),
                    buf.m_130267_(), buf.readFloat(), buf.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, SmeltingRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130068_(recipe.category);
            recipe.ingredient.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.writeFloat(recipe.experience);
            buf.m_130130_(recipe.cookingTime);
        }
    };

    public SmeltingRecipe(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(RecipeType.f_44108_, id, group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public RecipeSerializer<?> m_7707_() { return SERIALIZER; }

    @Override
    public ItemStack m_8042_() { return new ItemStack(Blocks.f_50094_); }
}
