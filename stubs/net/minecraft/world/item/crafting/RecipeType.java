// Stand-in for the game (Minecraft 1.20.1): the kind of block that cooks a recipe.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    /** Smelting (furnace), blasting (blast furnace), smoking (smoker). */
    public static final RecipeType<AbstractCookingRecipe> f_44108_ = new RecipeType<>();
    public static final RecipeType<AbstractCookingRecipe> f_44109_ = new RecipeType<>();
    public static final RecipeType<AbstractCookingRecipe> f_44110_ = new RecipeType<>();

    private RecipeType() { }
}
