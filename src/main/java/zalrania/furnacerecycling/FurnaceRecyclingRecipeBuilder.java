/*
 * Data-generation builder that gathers a cooking recipe's settings plus a per-recipe maxYield and
 * emits them as a FinishedRecipe. A caller picks one of the static factories, which fixes the
 * serializer, adds unlock criteria through unlockedBy, may set a group, and then calls m_126140_
 * with a consumer and a recipe id. That call validates the advancement builder, completes it, and
 * hands a Result to the consumer. Result writes the recipe JSON, including maxYield, and returns
 * the serializer and advancement data for the consumer to use.
 */
package zalrania.furnacerecycling;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class FurnaceRecyclingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final CookingBookCategory bookCategory;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final int maxYield;
    /**
     * A single advancement builder per recipe: unlockedBy adds criteria to it, m_126140_ completes
     * it, and the same object is handed to Result rather than a copy of its state.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    @Nullable
    private String group;
    /**
     * Set by the factory that created the builder and passed unchanged to Result, which returns it
     * from m_6637_.
     */
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private FurnaceRecyclingRecipeBuilder(RecipeCategory recipeCategory, CookingBookCategory cookingBookCategory, ItemLike result, Ingredient ingredient, float experience, int cookingTime, int maxYield, RecipeSerializer<? extends AbstractFurnaceRecyclingRecipe> serializer) {
        this.category = recipeCategory;
        this.bookCategory = cookingBookCategory;
        // Only the item is kept, not a stack, so the JSON names the result by registry key alone;
        // the quantity comes from maxYield when the recipe is assembled.
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.maxYield = maxYield;
        this.serializer = serializer;
    }

    /**
     * The three factories differ only in the serializer they pass; each gets its book category
     * from determineBlastingRecipeCategory.
     */
    public static FurnaceRecyclingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory recipeCategory, ItemLike result, float xp, int cookingTime, int maxYield)
    {
        return new FurnaceRecyclingRecipeBuilder(recipeCategory, determineBlastingRecipeCategory(result), result, ingredient, xp, cookingTime, maxYield, FurnaceRecycling.REBLASTING_RECIPE_SERIALIZER.get());
    }

    public static FurnaceRecyclingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory recipeCategory, ItemLike result, float xp, int cookingTime, int maxYield)
    {
        return new FurnaceRecyclingRecipeBuilder(recipeCategory, determineBlastingRecipeCategory(result), result, ingredient, xp, cookingTime, maxYield, FurnaceRecycling.REMELTING_RECIPE_SERIALIZER.get());
    }

    public static FurnaceRecyclingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory recipeCategory, ItemLike result, float xp, int cookingTime, int maxYield)
    {
        return new FurnaceRecyclingRecipeBuilder(recipeCategory, determineBlastingRecipeCategory(result), result, ingredient, xp, cookingTime, maxYield, FurnaceRecycling.RESMOKING_RECIPE_SERIALIZER.get());
    }

    /**
     * Adds the named criterion to the shared advancement builder and returns this, so calls can be
     * chained before saving.
     */
    public @NotNull FurnaceRecyclingRecipeBuilder unlockedBy(@NotNull String criterionName, @NotNull CriterionTriggerInstance criterion) {
        this.advancement.m_138386_(criterionName, criterion);
        return this;
    }

    /**
     * Null is accepted here; m_126140_ turns it into an empty string, and Result then leaves the
     * group key out.
     */
    public @NotNull FurnaceRecyclingRecipeBuilder group(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public @NotNull Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        this.ensureValid(id);
        // ensureValid runs before the "has_the_recipe" criterion is added, so that criterion alone
        // can never satisfy the check; at least one unlockedBy call must come first.
        this.advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id)).m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        // The advancement id is built from the recipe id together with "recipes/", the
        // RecipeCategory's m_247710_() value and a trailing slash.
        consumer.accept(new Result(id, group == null ? "" : group, bookCategory, ingredient, result, experience, cookingTime, maxYield, advancement, id.m_246208_("recipes/" + category.m_247710_() + "/"), serializer));
    }

    private void ensureValid(ResourceLocation recipeId) {
        // Throws IllegalStateException when m_138405_() on the advancement builder is empty; the
        // message reports this as the recipe having no way of being obtained.
        if (advancement.m_138405_().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
    }

    private static CookingBookCategory determineSmeltingRecipeCategory(ItemLike itemLike) {
        if (itemLike.m_5456_().m_41472_()) {
            return CookingBookCategory.FOOD;
        } else {
            return itemLike.m_5456_() instanceof BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC;
        }
    }

    /**
     * A result whose item is a BlockItem is filed under BLOCKS; any other result goes under MISC.
     */
    private static CookingBookCategory determineBlastingRecipeCategory(ItemLike itemLike) {
        return itemLike.m_5456_() instanceof BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC;
    }

    /**
     * Both RecipeBuilder overrides delegate to the typed methods, so chaining through either
     * interface changes the same builder state.
     */
    @Override
    public @NotNull RecipeBuilder m_126145_(@Nullable String group) {
        return group(group);
    }

    @Override
    public @NotNull RecipeBuilder m_126132_(@NotNull String criterionName, @NotNull CriterionTriggerInstance criterion) {
        return unlockedBy(criterionName, criterion);
    }

    /**
     * Snapshot of one recipe's settings taken when m_126140_ runs; every field is final, but the
     * advancement builder is shared with the builder that created it.
     */
    static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final String group;
        private final CookingBookCategory category;
        private final Ingredient ingredient;
        private final Item result;
        private final float experience;
        private final int cookingTime;
        private final int maxYield;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;
        private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

        public Result(ResourceLocation id, String group, CookingBookCategory cookingBookCategory, Ingredient ingredient, Item result, float xp, int cookingTime, int maxYield, Advancement.Builder advancementBuilder, ResourceLocation advancementID, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
            this.id = id;
            this.group = group;
            this.category = cookingBookCategory;
            this.ingredient = ingredient;
            this.result = result;
            this.experience = xp;
            this.cookingTime = cookingTime;
            this.maxYield = maxYield;
            this.advancement = advancementBuilder;
            this.advancementId = advancementID;
            this.serializer = serializer;
        }

        @Override
        public void m_7917_(JsonObject jsonObject) {
            // An empty group adds no "group" key, which is also what a null group in the builder
            // produces.
            if (!group.isEmpty()) {
                jsonObject.addProperty("group", group);
            }

            jsonObject.addProperty("category", category.m_7912_());
            jsonObject.add("ingredient", ingredient.m_43942_());
            jsonObject.addProperty("result", ForgeRegistries.ITEMS.getKey(this.result).toString());
            jsonObject.addProperty("experience", experience);
            jsonObject.addProperty("cookingtime", cookingTime);
            // The keys are written with exactly this spelling: "cookingtime" in lower case and
            // "maxYield" in mixed case.
            jsonObject.addProperty("maxYield", maxYield);
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            return serializer;
        }

        @Override
        public ResourceLocation m_6445_() {
            return id;
        }

        @Override
        public @Nullable JsonObject m_5860_() {
            // The advancement JSON is built when this is called, from whatever state the shared
            // builder holds at that time.
            return advancement.m_138400_();
        }

        @Override
        public @Nullable ResourceLocation m_6448_() {
            return advancementId;
        }
    }
}
