package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's flying movement controller. */
public class FlyingMovementController extends MovementController {
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean noGravity) {
		// maxTurn and noGravity are ignored here.
		super(mob);
	}
}
