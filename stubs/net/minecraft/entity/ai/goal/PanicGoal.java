package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's panic goal. */
public class PanicGoal extends Goal {
	public final double speed;

	/**
	 * The creature is ignored here.
	 */
	public PanicGoal(MobEntity creature, double speed) {
		this.speed = speed;
	}
}
