package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.15's goal selector: it keeps its goals with their priorities. */
public class GoalSelector {
	/**
	 * Minecraft's selector takes a profiler supplier and keeps its goals in a private set.
	 */
	public final List<PrioritizedGoal> goals = new ArrayList<>();

	/** addGoal */
	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}
}
