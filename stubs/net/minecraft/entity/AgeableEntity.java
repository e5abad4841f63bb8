/*
 * Keeps no age, unlike Minecraft's ageable entity.
 */
package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's ageable entity. */
public abstract class AgeableEntity extends MobEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** createChild */
	public abstract AgeableEntity func_90011_a(AgeableEntity ageable);
}
