package net.minecraft.util;

/** Stand-in for Minecraft 1.15's damage sources: fall and generic. */
public class DamageSource {
	/**
	 * Unlike Minecraft's, neither carries a damage type name.
	 */
	public static final DamageSource field_76379_h = new DamageSource(), field_76377_j = new DamageSource();
}
