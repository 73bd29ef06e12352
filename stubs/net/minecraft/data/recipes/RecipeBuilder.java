// Stand-in for the game (Minecraft 1.20.1): a builder of data-generated recipes.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    /** The parent of every recipe advancement. */
    ResourceLocation f_236353_ = ResourceLocation.parse("minecraft:recipes/root");

    /** unlockedBy */
    RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion);

    /** group */
    RecipeBuilder m_126145_(String group);

    /** getResult */
    Item m_142372_();

    /** save */
    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    /** save under an id given as text. */
    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        m_126140_(consumer, ResourceLocation.parse(id));
    }
}
