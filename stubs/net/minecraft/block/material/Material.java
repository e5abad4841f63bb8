package net.minecraft.block.material;

/** Stand-in for Minecraft 1.15's materials: air, grass (organic) and rock. */
public class Material {
	/**
	 * Plain markers, unlike Minecraft's materials, which carry properties.
	 */
	public static final Material field_151579_a = new Material(), field_151577_b = new Material(), field_151576_e = new Material();
}
