/*
 * Unlike Minecraft's entity, motion is only stored and never applied, setPosition moves no
 * bounding box, and updateFallState has an empty body.
 */
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's entity: type, world, position, motion and the no-gravity flag. */
public abstract class Entity {
	private final EntityType<?> type;
	/** world */
	public World field_70170_p;
	/** rand */
	protected final Random field_70146_Z = new Random();
	private double x, y, z;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean noGravity;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	/** getType */
	public EntityType<?> func_200600_R() {
		return type;
	}

	/** createSpawnPacket */
	public abstract IPacket<?> func_213297_N();

	/** getPosX, getPosY, getPosZ */
	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getRNG */
	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** getMotion, setMotion */
	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	/** hasNoGravity, setNoGravity */
	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** updateFallState */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}
}
