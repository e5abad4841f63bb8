package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's movement controller. */
public class MovementController {
	/**
	 * The mob is not kept here.
	 */
	public MovementController(MobEntity mob) {
	}
}
