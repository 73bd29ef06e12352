// Stand-in for the game (Minecraft 1.20.1): the items the mod names, registered under their ids
// with their max durability.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", 0);
    /**
     * This BlockItem holds no block, unlike the game's BlockItem, which is built with its Block.
     */
    public static final Item f_41912_ = register("gold_block", new BlockItem());
    public static final Item f_42417_ = register("gold_ingot", 0);
    public static final Item f_42587_ = register("gold_nugget", 0);
    public static final Item f_42749_ = register("iron_nugget", 0);
    public static final Item f_42409_ = register("flint_and_steel", 64);
    public static final Item f_42574_ = register("shears", 238);
    public static final Item f_42436_ = register("golden_apple", new Item(0, true));
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(0, true));
    public static final Item f_42546_ = register("glistering_melon_slice", 0);
    public static final Item f_42677_ = register("golden_carrot", new Item(0, true));
    public static final Item f_42430_ = register("golden_sword", 32);
    public static final Item f_42431_ = register("golden_shovel", 32);
    public static final Item f_42432_ = register("golden_pickaxe", 32);
    public static final Item f_42433_ = register("golden_axe", 32);
    public static final Item f_42434_ = register("golden_hoe", 32);
    public static final Item f_42383_ = register("iron_sword", 250);
    public static final Item f_42384_ = register("iron_shovel", 250);
    public static final Item f_42385_ = register("iron_pickaxe", 250);
    public static final Item f_42386_ = register("iron_axe", 250);
    public static final Item f_42387_ = register("iron_hoe", 250);
    public static final Item f_42476_ = register("golden_helmet", 77);
    public static final Item f_42477_ = register("golden_chestplate", 112);
    public static final Item f_42478_ = register("golden_leggings", 105);
    public static final Item f_42479_ = register("golden_boots", 91);
    public static final Item f_42468_ = register("iron_helmet", 165);
    public static final Item f_42469_ = register("iron_chestplate", 240);
    public static final Item f_42470_ = register("iron_leggings", 225);
    public static final Item f_42471_ = register("iron_boots", 195);
    public static final Item f_42464_ = register("chainmail_helmet", 165);
    public static final Item f_42465_ = register("chainmail_chestplate", 240);
    public static final Item f_42466_ = register("chainmail_leggings", 225);
    public static final Item f_42467_ = register("chainmail_boots", 195);
    public static final Item f_42652_ = register("golden_horse_armor", 0);
    public static final Item f_42651_ = register("iron_horse_armor", 0);

    /**
     * Items made here carry only a max durability and an edible flag, while the game's items take
     * a full Item.Properties, with stack size, rarity and food.
     */
    private static Item register(String path, int maxDamage) {
        return register(path, new Item(maxDamage, false));
    }

    public static <T extends Item> T register(String path, T item) {
        ForgeRegistries.ITEMS.register(ResourceLocation.parse(path), item);
        return item;
    }
}
