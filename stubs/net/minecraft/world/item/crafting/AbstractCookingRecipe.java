// Stand-in for the game (Minecraft 1.20.1): a recipe cooked in a furnace-like block.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's class, which implements Recipe<Container>, this class implements no interface
 * and has no getters for group, category, experience or cooking time.
 */
public abstract class AbstractCookingRecipe {
    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    protected final String group;
    protected final CookingBookCategory category;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** matches: the ingredient takes what is in slot 0. */
    public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }

    /** assemble: a copy of the result. */
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) { return result.copy(); }

    /** getSerializer */
    public abstract RecipeSerializer<?> m_7707_();

    /** getToastSymbol */
    public abstract ItemStack m_8042_();

    public RecipeType<?> getType() { return type; }

    public ResourceLocation getId() { return id; }
}
