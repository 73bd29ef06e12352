// Stand-in for the game (Minecraft 1.20.1): the kind of block that cooks a recipe.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    public static final RecipeType<AbstractCookingRecipe> f_44108_ = new RecipeType<>("minecraft:smelting");
    public static final RecipeType<AbstractCookingRecipe> f_44109_ = new RecipeType<>("minecraft:blasting");
    public static final RecipeType<AbstractCookingRecipe> f_44110_ = new RecipeType<>("minecraft:smoking");
    private final String id;

    private RecipeType(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
