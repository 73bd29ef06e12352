// Stand-in for the game (Minecraft 1.20.1): how criteria group into requirements.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    /** OR: every criterion in one group, so any one of them is enough. */
    RequirementsStrategy f_15979_ = criteria -> new String[][]{criteria.toArray(String[]::new)};

    String[][] createRequirements(Collection<String> criteria);
}
