package net.minecraft.world.gen;

/** Stand-in for Minecraft 1.15's heightmaps. */
public class Heightmap {
	public enum Type {
		/**
		 * Only two of Minecraft's heightmap types exist here.
		 */
		MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
