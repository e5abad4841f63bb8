package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's look-randomly goal. */
public class LookRandomlyGoal extends Goal {
	/**
	 * The mob is ignored here.
	 */
	public LookRandomlyGoal(MobEntity mob) {
	}
}
