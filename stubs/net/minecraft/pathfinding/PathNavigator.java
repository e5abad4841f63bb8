package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's path navigator. */
public class PathNavigator {
	/**
	 * The mob and world are ignored here.
	 */
	public PathNavigator(MobEntity mob, World world) {
	}
}
