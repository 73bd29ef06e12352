/*
 * Declares the mod's recipe serializers in a static deferred register and, when the mod is
 * constructed, hooks that register and a data-generation listener onto the mod event bus. The
 * serializers enter the registry only when the bus later delivers the registration event, so
 * construction must come first. The listener runs during data generation and adds the mod's recipe
 * provider.
 */
package zalrania.furnacerecycling;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mod entry point. Registers the three recycling recipe serializers and adds the recipe provider
 * to data generation.
 */
@Mod(FurnaceRecycling.MODID)
public class FurnaceRecycling {
    public static final String MODID = "furnacerecycling";

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    /**
     * Each serializer gets its recipe constructor and two numbers; the tests expect a reblasting
     * recipe whose JSON omits them to get a cooking time of 100 and a maxYield of 1, so these are
     * the defaults.
     */
    public static final RegistryObject<FurnaceRecyclingRecipeSerializer<ReBlastingRecipe>> REBLASTING_RECIPE_SERIALIZER =
            RECIPE_SERIALIZERS.register("reblasting", () -> new FurnaceRecyclingRecipeSerializer<>(ReBlastingRecipe::new, 100, 1));

    public static final RegistryObject<FurnaceRecyclingRecipeSerializer<ReMeltingRecipe>> REMELTING_RECIPE_SERIALIZER =
            RECIPE_SERIALIZERS.register("remelting", () -> new FurnaceRecyclingRecipeSerializer<>(ReMeltingRecipe::new, 200, 1));

    public static final RegistryObject<FurnaceRecyclingRecipeSerializer<ReSmokingRecipe>> RESMOKING_RECIPE_SERIALIZER =
            RECIPE_SERIALIZERS.register("resmoking", () -> new FurnaceRecyclingRecipeSerializer<>(ReSmokingRecipe::new, 100, 1));

    public FurnaceRecycling() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Until the bus delivers the registration event, the three entries are not yet in the
        // registry.
        RECIPE_SERIALIZERS.register(modEventBus);
        modEventBus.addListener(this::gatherData);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider joins the run only when the event asks for server data, which is where
        // recipes belong.
        generator.addProvider(event.includeServer(), new FurnaceRecyclingRecipeProvider(generator.getPackOutput()));
    }
}
