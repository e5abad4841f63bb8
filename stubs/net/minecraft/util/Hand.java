package net.minecraft.util;

/** Stand-in for Minecraft 1.15's hands. */
public enum Hand {
	MAIN_HAND, OFF_HAND
}
