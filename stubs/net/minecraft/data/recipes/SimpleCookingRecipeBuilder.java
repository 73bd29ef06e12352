// Stand-in for the game (Minecraft 1.20.1): the builder of a plain "minecraft:smelting" recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Gathers a smelting recipe's fields and unlock criteria. Saving requires at least one criterion,
 * completes the recipe advancement and passes the consumer a FinishedRecipe that writes them. This
 * stub has only the smelting factory, unlike the game, whose builder also makes blasting, smoking
 * and campfire recipes.
 */
public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    private String group;

    private SimpleCookingRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        this.category = category;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** A smelting recipe builder. */
    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(ingredient, category, result, experience, cookingTime);
    }

    @Override
    public SimpleCookingRecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion) {
        advancement.m_138386_(criterionName, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() { return result; }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (advancement.m_138405_().isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        CookingBookCategory bookCategory = result.m_41472_() ? CookingBookCategory.FOOD
                : result instanceof BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC;
        ResourceLocation advancementId = id.m_246208_("recipes/" + category.m_247710_() + "/");
        consumer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) json.addProperty("group", group);
                json.addProperty("category", bookCategory.m_7912_());
                json.add("ingredient", ingredient.m_43942_());
                json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }

            @Override
            public RecipeSerializer<?> m_6637_() { return SmeltingRecipe.SERIALIZER; }

            @Override
            public ResourceLocation m_6445_() { return id; }

            @Override
            public JsonObject m_5860_() { return advancement.m_138400_(); }

            @Override
            public ResourceLocation m_6448_() { return advancementId; }
        });
    }
}
