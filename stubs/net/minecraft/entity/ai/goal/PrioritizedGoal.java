package net.minecraft.entity.ai.goal;

/** Stand-in for Minecraft 1.15's goal with its priority. */
public class PrioritizedGoal {
	/**
	 * Unlike Minecraft's, this is not itself a Goal.
	 */
	public final int priority;
	public final Goal goal;

	PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}
}
