package net.minecraft.entity;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's mob: goals, controllers, AI and persistence flags. */
public abstract class MobEntity extends LivingEntity {
	/** experienceValue */
	public int field_70728_aV;
	/** moveController */
	public MovementController field_70765_h = new MovementController(this);
	/** navigator */
	public PathNavigator field_70699_by;
	/** goalSelector */
	public final GoalSelector field_70714_bg = new GoalSelector();
	private boolean noAI, persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70699_by = new PathNavigator(this, world);
		// Called on every side here, while Minecraft registers goals only when the world is not
		// remote.
		func_184651_r();
	}

	/** registerGoals */
	protected void func_184651_r() {
	}

	/** setNoAI, isAIDisabled */
	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	/** enablePersistence, isNoDespawnRequired */
	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	/** canDespawn */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/** onInitialSpawn */
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt) {
		// Minecraft also randomises follow range and handedness here.
		return data;
	}
}
