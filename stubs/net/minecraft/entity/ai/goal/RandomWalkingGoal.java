package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

/** Stand-in for Minecraft 1.15's random walk: one in executionChance calls takes getPosition as the target. */
public class RandomWalkingGoal extends Goal {
	protected final MobEntity creature;
	public final double speed;
	public final int executionChance;
	public double x, y, z;

	public RandomWalkingGoal(MobEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(MobEntity creature, double speed, int executionChance) {
		this.creature = creature;
		this.speed = speed;
		this.executionChance = executionChance;
	}

	@Override
	public boolean func_75250_a() {
		if (creature.func_70681_au().nextInt(executionChance) != 0)
			return false;
		Vec3d target = func_190864_f();
		if (target == null)
			return false;
		x = target.field_72450_a;
		y = target.field_72448_b;
		z = target.field_72449_c;
		return true;
	}

	/** getPosition: somewhere within 10 blocks across and 7 up or down */
	protected Vec3d func_190864_f() {
		// Minecraft searches for a reachable spot, while this stub takes any uniform offset, such
		// as x from x-10 to x+10.
		return new Vec3d(creature.func_226277_ct_() + creature.func_70681_au().nextInt(21) - 10,
				creature.func_226278_cu_() + creature.func_70681_au().nextInt(15) - 7, creature.func_226281_cx_() + creature.func_70681_au().nextInt(21) - 10);
	}
}
