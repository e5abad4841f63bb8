/*
 * Only a material, unlike Minecraft's block state.
 */
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.15's block state: only its material. */
public class BlockState {
	private final Material material;

	public BlockState(Material material) {
		this.material = material;
	}

	public Material func_185904_a() {
		return material;
	}
}
