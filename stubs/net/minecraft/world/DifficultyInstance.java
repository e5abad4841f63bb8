package net.minecraft.world;

/** Stand-in for Minecraft 1.15's local difficulty. */
public class DifficultyInstance {
}
