package net.minecraft.entity;

/** Stand-in for Minecraft 1.15's spawn reasons. */
public enum SpawnReason {
	/**
	 * Only two of Minecraft's spawn reasons exist here.
	 */
	NATURAL, BREEDING
}
