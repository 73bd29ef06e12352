/*
 * Cooking recipe base that matches its ingredient against slot 0 of the container and scales the
 * output count by how much of the input's durability is left, up to maxYield. The constructor
 * passes every setting except maxYield to AbstractCookingRecipe and also keeps its own copies in
 * protected fields.
 */
package zalrania.furnacerecycling;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Base recipe for machine recipes in Furnace Recycling.
 */
public abstract class AbstractFurnaceRecyclingRecipe extends AbstractCookingRecipe {
    protected final RecipeType<?> type;
    protected final CookingBookCategory category;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;
    /**
     * Output count for an undamaged input; the only setting not passed to the superclass
     * constructor.
     */
    protected final int maxYield;

    public AbstractFurnaceRecyclingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime, int maxYield) {
        super(type, id, group, category, ingredient, result, experience, cookingTime);
        this.type = type;
        this.category = category;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.maxYield = maxYield;
    }

    @Override
    public boolean m_5818_(Container machine, @NotNull Level level) {
        // Only slot 0 is tested; the level argument is not used.
        return ingredient.test(machine.m_8020_(0));
    }

    @Override
    public @NotNull ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        ItemStack source = container.m_8020_(0);

        double damage = source.m_41773_();
        double maxDamage = source.m_41776_();
        // A zero maximum becomes 1 so the division below cannot divide by zero, and a damage value
        // below 0 or above the maximum is treated as 1.
        maxDamage = maxDamage == 0 ? 1 : maxDamage;
        damage = (damage >= 0 && damage <= maxDamage) ? damage : 1;

        double durabilityLeft = 1d - (damage / maxDamage);
        // Example: damage 125 of 250 with maxYield 18 gives 0.5 * 18 = 9; the cast truncates, so
        // 0.99 * 18 = 17.82 yields 17.
        return super.m_5874_(container, registryAccess).m_255036_((int)(durabilityLeft * maxYield));
    }
}
