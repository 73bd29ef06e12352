// Stand-in for the game (Minecraft 1.20.1): runs the data providers into one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.recipes.RecipeProvider;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<RecipeProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    /** Adds the provider to the run when run is true. */
    public <T extends RecipeProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        for (RecipeProvider provider : providers) provider.run();
    }
}
