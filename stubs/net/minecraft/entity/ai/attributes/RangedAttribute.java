package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.15's attribute: its default value. */
public class RangedAttribute {
	final double defaultValue;

	/**
	 * Unlike Minecraft's, no name, minimum or maximum is kept.
	 */
	public RangedAttribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
