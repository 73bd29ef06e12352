// Stand-in for the game (Minecraft 1.20.1): access to registries; nothing of it is read here.
package net.minecraft.core;

public class RegistryAccess {
}
