package net.minecraft.entity;

/** Stand-in for Minecraft 1.15's entity classifications. */
public enum EntityClassification {
	/**
	 * Only two of Minecraft's classifications.
	 */
	MONSTER, CREATURE
}
