package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's player: a living entity that holds items. */
public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		// The type is null here, where Minecraft passes the player type.
		super(null, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
