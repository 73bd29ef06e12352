// Stand-in for the game (Minecraft 1.20.1): only the reading of an item stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /** A stack from {"item": id, "count": n}; count 1 when absent. */
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(itemFromJson(json)).m_255036_(GsonHelper.m_13824_(json, "count", 1));
    }

    static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item == Items.f_41852_) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}
