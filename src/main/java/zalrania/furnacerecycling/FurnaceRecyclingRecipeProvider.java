/*
 * Generates recipe JSON during data generation, first from a fixed list of entries and then from a
 * grid of material and gear-type names. The fixed part writes four cooking recipes with an empty
 * ingredient and an ItemStack.f_41583_ output under nugget recipe ids, each carrying has_*
 * criteria for gear items. It then uses FurnaceRecyclingRecipeBuilder for hand-written shears,
 * flint and steel and food recycling recipes. The loop resolves composed item names through
 * ForgeRegistries, skips pairs where either item is Items.f_41852_, logs each pair it keeps, and
 * writes a smelting and a blasting recipe for it.
 */
package zalrania.furnacerecycling;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class FurnaceRecyclingRecipeProvider extends RecipeProvider {
    public FurnaceRecyclingRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * Each recipe is sent to the consumer as soon as it is built; the fixed block runs before the
     * generated loop.
     */
    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
        // The following code is to automatically generate recipes for items using a pattern.

        String[] namespaces = new String[]{"minecraft"};
        // Parallel to materials_out by index: materialIndex selects both the input prefix and the
        // nugget material.
        String[] materials_in = new String[]{"golden", "iron", "chainmail"};
        // Example: index 2 pairs "chainmail" with "iron", so chainmail gear is recycled into iron
        // nuggets.
        String[] materials_out = new String[]{"gold", "iron", "iron"}; // Should relate 1:1 with materials_in.
        String[] gear_types = new String[]{"pickaxe", "axe", "shovel", "hoe", "sword", "helmet", "chestplate", "leggings", "boots", "horse_armor"};
        // Parallel to gear_types by index and used as maxYield, so "pickaxe" gets 27, "helmet" 45
        // and "horse_armor" 1 for undamaged input.
        int[] gear_prices = new int[]{27, 27, 9, 18, 18, 45, 72, 63, 36, 1};
        // This list does not account for Vanilla recipes like Bell, Crossbow, Shield, Iron Gate, Iron Bars, etc.

        {
            // Placeholder recipes with an empty ingredient, saved under the vanilla nugget recipe ids.
            SimpleCookingRecipeBuilder.m_246179_(
                            Ingredient.f_43901_, RecipeCategory.MISC, ItemStack.f_41583_.m_41720_(), 0.0F, 200
                    )
                    .m_126132_("has_golden_pickaxe", m_125977_(Items.f_42432_))
                    .m_126132_("has_golden_shovel", m_125977_(Items.f_42431_))
                    .m_126132_("has_golden_axe", m_125977_(Items.f_42433_))
                    .m_126132_("has_golden_hoe", m_125977_(Items.f_42434_))
                    .m_126132_("has_golden_sword", m_125977_(Items.f_42430_))
                    .m_126132_("has_golden_helmet", m_125977_(Items.f_42476_))
                    .m_126132_("has_golden_chestplate", m_125977_(Items.f_42477_))
                    .m_126132_("has_golden_leggings", m_125977_(Items.f_42478_))
                    .m_126132_("has_golden_boots", m_125977_(Items.f_42479_))
                    .m_126132_("has_golden_horse_armor", m_125977_(Items.f_42652_))
                    .m_176500_(consumer, "gold_nugget_from_smelting");

            // Same empty-ingredient form as the entry above, under the iron id, with criteria
            // covering both iron and chainmail gear.
            SimpleCookingRecipeBuilder.m_246179_(
                            Ingredient.f_43901_, RecipeCategory.MISC, ItemStack.f_41583_.m_41720_(), 0.0F, 200
                    )
                    .m_126132_("has_iron_pickaxe", m_125977_(Items.f_42385_))
                    .m_126132_("has_iron_shovel", m_125977_(Items.f_42384_))
                    .m_126132_("has_iron_axe", m_125977_(Items.f_42386_))
                    .m_126132_("has_iron_hoe", m_125977_(Items.f_42387_))
                    .m_126132_("has_iron_sword", m_125977_(Items.f_42383_))
                    .m_126132_("has_iron_helmet", m_125977_(Items.f_42468_))
                    .m_126132_("has_iron_chestplate", m_125977_(Items.f_42469_))
                    .m_126132_("has_iron_leggings", m_125977_(Items.f_42470_))
                    .m_126132_("has_iron_boots", m_125977_(Items.f_42471_))
                    .m_126132_("has_iron_horse_armor", m_125977_(Items.f_42651_))
                    .m_126132_("has_chainmail_helmet", m_125977_(Items.f_42464_))
                    .m_126132_("has_chainmail_chestplate", m_125977_(Items.f_42465_))
                    .m_126132_("has_chainmail_leggings", m_125977_(Items.f_42466_))
                    .m_126132_("has_chainmail_boots", m_125977_(Items.f_42467_))
                    .m_176500_(consumer, "iron_nugget_from_smelting");

            // These two entries repeat the gold and iron criteria lists under the blasting ids.
            SimpleCookingRecipeBuilder.m_246179_(
                            Ingredient.f_43901_, RecipeCategory.MISC, ItemStack.f_41583_.m_41720_(), 0.0F, 200
                    )
                    .m_126132_("has_golden_pickaxe", m_125977_(Items.f_42432_))
                    .m_126132_("has_golden_shovel", m_125977_(Items.f_42431_))
                    .m_126132_("has_golden_axe", m_125977_(Items.f_42433_))
                    .m_126132_("has_golden_hoe", m_125977_(Items.f_42434_))
                    .m_126132_("has_golden_sword", m_125977_(Items.f_42430_))
                    .m_126132_("has_golden_helmet", m_125977_(Items.f_42476_))
                    .m_126132_("has_golden_chestplate", m_125977_(Items.f_42477_))
                    .m_126132_("has_golden_leggings", m_125977_(Items.f_42478_))
                    .m_126132_("has_golden_boots", m_125977_(Items.f_42479_))
                    .m_126132_("has_golden_horse_armor", m_125977_(Items.f_42652_))
                    .m_176500_(consumer, "gold_nugget_from_blasting");

            SimpleCookingRecipeBuilder.m_246179_(
                            Ingredient.f_43901_, RecipeCategory.MISC, ItemStack.f_41583_.m_41720_(), 0.0F, 200
                    )
                    .m_126132_("has_iron_pickaxe", m_125977_(Items.f_42385_))
                    .m_126132_("has_iron_shovel", m_125977_(Items.f_42384_))
                    .m_126132_("has_iron_axe", m_125977_(Items.f_42386_))
                    .m_126132_("has_iron_hoe", m_125977_(Items.f_42387_))
                    .m_126132_("has_iron_sword", m_125977_(Items.f_42383_))
                    .m_126132_("has_iron_helmet", m_125977_(Items.f_42468_))
                    .m_126132_("has_iron_chestplate", m_125977_(Items.f_42469_))
                    .m_126132_("has_iron_leggings", m_125977_(Items.f_42470_))
                    .m_126132_("has_iron_boots", m_125977_(Items.f_42471_))
                    .m_126132_("has_iron_horse_armor", m_125977_(Items.f_42651_))
                    .m_126132_("has_chainmail_helmet", m_125977_(Items.f_42464_))
                    .m_126132_("has_chainmail_chestplate", m_125977_(Items.f_42465_))
                    .m_126132_("has_chainmail_leggings", m_125977_(Items.f_42466_))
                    .m_126132_("has_chainmail_boots", m_125977_(Items.f_42467_))
                    .m_176500_(consumer, "iron_nugget_from_blasting");

            // Shears yield up to 18 items; smelting takes 200 ticks and blasting 100, so a pair of
            // shears at half durability gives 9 either way.
            FurnaceRecyclingRecipeBuilder.smelting(
                    Ingredient.m_43929_(Items.f_42574_), RecipeCategory.MISC, Items.f_42749_, 0.1F, 200, 18
            ).unlockedBy("has_shears", m_125977_(Items.f_42574_)).m_176500_(consumer, "shears_smelting");

            FurnaceRecyclingRecipeBuilder.blasting(
                    Ingredient.m_43929_(Items.f_42574_), RecipeCategory.MISC, Items.f_42749_, 0.1F, 100, 18
            ).unlockedBy("has_shears", m_125977_(Items.f_42574_)).m_176500_(consumer, "shears_blasting");

            // Flint and steel has a smaller yield cap of 9, with the same 200 and 100 tick times
            // as the shears.
            FurnaceRecyclingRecipeBuilder.smelting(
                    Ingredient.m_43929_(Items.f_42409_), RecipeCategory.MISC, Items.f_42749_, 0.1F, 200, 9
            ).unlockedBy("has_flint_and_steel", m_125977_(Items.f_42409_)).m_176500_(consumer, "flint_and_steel_smelting");

            FurnaceRecyclingRecipeBuilder.blasting(
                    Ingredient.m_43929_(Items.f_42409_), RecipeCategory.MISC, Items.f_42749_, 0.1F, 100, 9
            ).unlockedBy("has_flint_and_steel", m_125977_(Items.f_42409_)).m_176500_(consumer, "flint_and_steel_blasting");

            // Each food recipe here uses the smoking serializer with a 100-tick time and a
            // maxYield of 8. If an input's maximum damage reads as 0, the recipe base treats it as
            // 1, so an undamaged item yields all 8.
            FurnaceRecyclingRecipeBuilder.smoking(
                    Ingredient.m_43929_(Items.f_42546_), RecipeCategory.MISC, Items.f_42587_, 0.1F, 100, 8
            ).unlockedBy("has_glistering_melon_slice", m_125977_(Items.f_42546_)).m_176500_(consumer, "glistering_melon_slice_smoking");

            FurnaceRecyclingRecipeBuilder.smoking(
                    Ingredient.m_43929_(Items.f_42677_), RecipeCategory.MISC, Items.f_42587_, 0.1F, 100, 8
            ).unlockedBy("has_golden_carrot", m_125977_(Items.f_42677_)).m_176500_(consumer, "golden_carrot_smoking");

            FurnaceRecyclingRecipeBuilder.smoking(
                    Ingredient.m_43929_(Items.f_42436_), RecipeCategory.MISC, Items.f_42417_, 0.1F, 100, 8
            ).unlockedBy("has_golden_apple", m_125977_(Items.f_42436_)).m_176500_(consumer, "golden_apple_smoking");

            FurnaceRecyclingRecipeBuilder.smoking(
                    Ingredient.m_43929_(Items.f_42437_), RecipeCategory.MISC, Items.f_41912_, 0.1F, 100, 8
            ).unlockedBy("has_enchanted_golden_apple", m_125977_(Items.f_42437_)).m_176500_(consumer, "enchanted_golden_apple_smoking");
        }

        {
            // With one namespace, three materials and ten gear types this visits 30 combinations,
            // writing at most 60 recipes.
            for (String namespace : namespaces) {
                for (int materialIndex = 0; materialIndex < materials_in.length; materialIndex++) {
                    for (int gearIndex = 0; gearIndex < gear_types.length; gearIndex++) {
                        // Example: namespace "minecraft", material "golden" and gear "pickaxe"
                        // give "minecraft:golden_pickaxe" as input and "minecraft:gold_nugget" as
                        // output.
                        Item input = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(String.format("%1$s:%2$s_%3$s", namespace, materials_in[materialIndex], gear_types[gearIndex])));
                        Item output = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(String.format("%1$s:%2$s_nugget", namespace, materials_out[materialIndex])));

                        // If either lookup equals Items.f_41852_, the pair is skipped, so name
                        // combinations that don't resolve to items add no recipe.
                        if (input == Items.f_41852_ || output == Items.f_41852_)
                        {
                            continue;
                        }

                        // Logged before the recipes are written, naming the registry keys of both
                        // items and the undivided grid price.
                        f_252483_.info(String.format("Generating Recipe: %1$s -> %2$s x%3$d",
                                ForgeRegistries.ITEMS.getKey(input).toString(),
                                ForgeRegistries.ITEMS.getKey(output).toString(),
                                gear_prices[gearIndex]));

                        // For chainmail the price is integer-divided by 9: helmet 45/9 = 5,
                        // chestplate 72/9 = 8, leggings 63/9 = 7, boots 36/9 = 4. Golden and iron
                        // gear keep the full price. The criterion name becomes, for example,
                        // "has_minecraft_golden_pickaxe", and the id
                        // "minecraft:golden_pickaxe_smelting".
                        FurnaceRecyclingRecipeBuilder.smelting(
                                Ingredient.m_43929_(input), RecipeCategory.MISC, output, 0.1F, 200, gear_prices[gearIndex] / (materials_in[materialIndex].equals("chainmail") ? 9 : 1)
                                ).unlockedBy(String.format("has_%1$s_%2$s_%3$s", namespace, materials_in[materialIndex], gear_types[gearIndex]), m_125977_(input))
                                .m_176500_(consumer, String.format("%1$s:%2$s_%3$s_smelting", namespace, materials_in[materialIndex], gear_types[gearIndex]));

                        // Same yield and criterion as the smelting recipe, but 100 ticks instead
                        // of 200 and a "_blasting" id suffix, so the two ids never collide.
                        FurnaceRecyclingRecipeBuilder.blasting(
                                Ingredient.m_43929_(input), RecipeCategory.MISC, output, 0.1F, 100, gear_prices[gearIndex] / (materials_in[materialIndex].equals("chainmail") ? 9 : 1)
                                ).unlockedBy(String.format("has_%1$s_%2$s_%3$s", namespace, materials_in[materialIndex], gear_types[gearIndex]), m_125977_(input))
                                .m_176500_(consumer, String.format("%1$s:%2$s_%3$s_blasting", namespace, materials_in[materialIndex], gear_types[gearIndex]));
                    }
                }
            }
        }
    }
}
