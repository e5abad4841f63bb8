package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's swim goal. */
public class SwimGoal extends Goal {
	/**
	 * The mob is ignored here.
	 */
	public SwimGoal(MobEntity mob) {
	}
}
