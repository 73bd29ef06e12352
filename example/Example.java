// Plays the game and Forge for the mod, through the stand-in in stubs/: starts the mod, registers
// its serializers, runs data generation, loads and syncs the recipes, then cooks each ITEM=DAMAGE.
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import zalrania.furnacerecycling.FurnaceRecycling;

public class Example {
    public static void main(String[] args) throws IOException {
        // The first argument counts as the output folder only when it holds no '=', so "out
        // iron_pickaxe=10" gives first = 1 and the folder out, while "iron_pickaxe=10" alone gives
        // first = 0 and the default folder; the cooking loop below starts at index first.
        int first = args.length > 0 && !args[0].contains("=") ? 1 : 0;
        Path folder = Path.of(first == 1 ? args[0] : "src/generated/resources");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Constructing the mod attaches its deferred register and data listener to the mod bus, so
        // it has to come before the RegisterEvent post and the GatherDataEvent post below, or
        // neither reaches the mod.
        new FurnaceRecycling();
        modEventBus.post(new RegisterEvent());
        // With registration done, this prints the names the mod's serializers got, such as
        // furnacerecycling:reblasting.
        for (RecipeSerializer<?> serializer : List.of(FurnaceRecycling.REBLASTING_RECIPE_SERIALIZER.get(),
                FurnaceRecycling.REMELTING_RECIPE_SERIALIZER.get(), FurnaceRecycling.RESMOKING_RECIPE_SERIALIZER.get())) {
            System.out.println("Registered serializer " + ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer));
        }

        DataGenerator generator = new DataGenerator(folder);
        // The mod's gatherData listener adds its recipe provider to this generator, and run then
        // writes the recipe and advancement JSON under the folder.
        modEventBus.post(new GatherDataEvent(generator, true));
        generator.run();

        List<AbstractCookingRecipe> loaded = new ArrayList<>();
        Path data = folder.resolve("data");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data, 3)) {
            files = walk.filter(path -> data.relativize(path).toString().matches("[^/]+/recipes/[^/]+\\.json")).sorted().toList();
        }
        for (Path file : files) {
            String name = file.getFileName().toString();
            // The id comes from the namespace folder and the file name without its five-character
            // ".json", so data/minecraft/recipes/golden_pickaxe_smelting.json becomes
            // minecraft:golden_pickaxe_smelting.
            ResourceLocation id = ResourceLocation.parse(file.getParent().getParent().getFileName() + ":" + name.substring(0, name.length() - 5));
            try {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(ResourceLocation.parse(GsonHelper.m_13851_(json, "type", "")));
                // A type that names no registered serializer gives null, and the file is then
                // skipped with no message.
                if (serializer != null) loaded.add(serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                System.out.println("Parsing error loading recipe " + id + ": " + e.getMessage());
            }
        }
        System.out.println("Loaded " + loaded.size() + " recipes from " + folder);

        // Each recipe goes through the network buffer, as a server sends it to its clients.
        List<AbstractCookingRecipe> synced = new ArrayList<>();
        for (AbstractCookingRecipe recipe : loaded) {
            @SuppressWarnings("unchecked")
            RecipeSerializer<AbstractCookingRecipe> serializer = (RecipeSerializer<AbstractCookingRecipe>) recipe.m_7707_();
            // A fresh buffer for each recipe makes every read start at that recipe's first byte.
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            serializer.m_6178_(buf, recipe);
            synced.add(serializer.m_8005_(recipe.getId(), buf));
        }

        // Each type pairs by index with the machine name below, so index 1, the type the tests
        // expect of a reblasting recipe, prints as blast furnace.
        List<RecipeType<?>> types = List.of(RecipeType.f_44108_, RecipeType.f_44109_, RecipeType.f_44110_);
        List<String> machines = List.of("furnace", "blast furnace", "smoker");
        Level level = new Level();
        RegistryAccess registryAccess = new RegistryAccess();
        for (int i = first; i < args.length; i++) {
            // With a limit of 2, only the first '=' splits; a missing '=' leaves no second part
            // and a non-number fails in parseInt, and either exception ends the program.
            String[] itemAndDamage = args[i].split("=", 2);
            ItemStack source = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(itemAndDamage[0])));
            source.setDamageValue(Integer.parseInt(itemAndDamage[1]));
            // The recipes read their input from slot 0; every other slot is empty.
            Container machine = slot -> slot == 0 ? source : ItemStack.f_41583_;
            for (int m = 0; m < 3; m++) {
                String result = "no recipe";
                // The first recipe of this machine's type that matches wins, and when none matches
                // the line reads "no recipe".
                for (AbstractCookingRecipe recipe : synced) {
                    if (recipe.getType() == types.get(m) && recipe.m_5818_(machine, level)) {
                        ItemStack stack = recipe.m_5874_(machine, registryAccess);
                        // For an iron pickaxe with damage 50 in the blast furnace this gives a
                        // line such as "21 minecraft:iron_nugget (...)", followed by the matching
                        // recipe's id.
                        result = stack.getCount() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " (" + recipe.getId() + ")";
                        break;
                    }
                }
                System.out.println(args[i] + " in the " + machines.get(m) + ": " + result);
            }
        }
    }
}
