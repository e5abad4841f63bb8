package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.15's attribute instance: a base value, no modifiers. */
public class ModifiableAttributeInstance {
	private double baseValue;

	ModifiableAttributeInstance(RangedAttribute attribute) {
		baseValue = attribute.defaultValue;
	}

	/** setBaseValue, getValue */
	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111126_e() {
		// Neither modifiers nor range clamping apply, unlike Minecraft.
		return baseValue;
	}
}
