// Stand-in for Forge: the registries the mod reads and fills.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(() -> Items.f_41852_);
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>(() -> null);

    static {
        // The game's own entries; reading a field of Items registers all of its items.
        RECIPE_SERIALIZERS.register(ResourceLocation.parse("smelting"), SmeltingRecipe.SERIALIZER);
        Item air = Items.f_41852_;
    }
}
