// Stand-in for the game (Minecraft 1.20.1): the items a recipe takes, by item only (no tags).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    /** of */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    /**
     * An empty ingredient never matches here, while the game's matches an empty stack; a null
     * stack gives false in both.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && items.contains(stack.m_41720_()); }

    /** toJson: {"item": id} for one item, else an array of those. */
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            array.add(json);
        }
        return items.size() == 1 ? array.get(0) : array;
    }

    /** fromJson: an object or an array of objects. */
    public static Ingredient m_288218_(JsonElement json, boolean canBeEmpty) {
        // Objects naming a tag or a Forge ingredient type are not read here as they are in the
        // game.
        if (json != null && json.isJsonObject()) return new Ingredient(List.of(ShapedRecipe.itemFromJson(json.getAsJsonObject())));
        if (json == null || !json.isJsonArray()) throw new JsonSyntaxException("Expected item to be object or array of objects");
        List<Item> items = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            if (!element.isJsonObject()) throw new JsonSyntaxException("Expected item to be an object");
            items.add(ShapedRecipe.itemFromJson(element.getAsJsonObject()));
        }
        if (items.isEmpty() && !canBeEmpty) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        return new Ingredient(items);
    }

    /** toNetwork */
    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        items.forEach(item -> buf.m_130055_(new ItemStack(item)));
    }

    /** fromNetwork */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int i = buf.m_130242_(); i > 0; i--) items.add(buf.m_130267_().m_41720_());
        return new Ingredient(items);
    }
}
