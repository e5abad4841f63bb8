package net.minecraft.util.math;

/** Stand-in for Minecraft 1.15's math helper. */
public class MathHelper {
	/** cos */
	public static float func_76134_b(float value) {
		// This is exact, while Minecraft approximates from a sine lookup table.
		return (float) Math.cos(value);
	}
}
