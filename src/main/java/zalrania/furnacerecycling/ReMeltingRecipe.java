/*
 * Recipe that fixes the inherited recipe type to RecipeType.f_44108_ and passes every other
 * constructor value straight to AbstractFurnaceRecyclingRecipe. m_8042_ builds a fresh stack of
 * Blocks.f_50094_ on each call. m_7707_ returns the serializer held by
 * FurnaceRecycling.REMELTING_RECIPE_SERIALIZER, looked up through get() on each call.
 */
package zalrania.furnacerecycling;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class ReMeltingRecipe extends AbstractFurnaceRecyclingRecipe {

    /**
     * The parameters are in the same order as RecyclingRecipeConstructor.create, so
     * ReMeltingRecipe::new fits that callback.
     */
    public ReMeltingRecipe(
            final ResourceLocation id,
            final String group,
            final CookingBookCategory category,
            final Ingredient ingredient,
            final ItemStack result,
            final float experience,
            final int cookingTime,
            final int maxYield) {


        super(RecipeType.f_44108_, id, group, category, ingredient, result, experience, cookingTime, maxYield);

    }

    @NotNull
    public ItemStack m_8042_() { return new ItemStack(Blocks.f_50094_); }

    @NotNull
    public RecipeSerializer<?> m_7707_() { return FurnaceRecycling.REMELTING_RECIPE_SERIALIZER.get(); }

}
