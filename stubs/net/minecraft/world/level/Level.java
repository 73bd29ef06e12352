// Stand-in for the game (Minecraft 1.20.1): a world; nothing of it is read here.
package net.minecraft.world.level;

public class Level {
}
