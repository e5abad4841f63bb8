package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.RangedAttribute;

/** Stand-in for Minecraft 1.15's shared attributes, with the game's defaults. */
public class SharedMonsterAttributes {
	/** max health, movement speed, armor, attack damage, flying speed */
	public static final RangedAttribute field_111267_a = new RangedAttribute(20), field_111263_d = new RangedAttribute(0.7), field_188791_g = new RangedAttribute(0),
			field_111264_e = new RangedAttribute(2), field_193334_e = new RangedAttribute(0.4);
}
