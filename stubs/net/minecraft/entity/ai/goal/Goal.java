package net.minecraft.entity.ai.goal;

/** Stand-in for Minecraft 1.15's AI goal; the conditions that the stand-in does not model never hold. */
public abstract class Goal {
	/** shouldExecute */
	public boolean func_75250_a() {
		// Minecraft's shouldExecute is abstract, but here it defaults to false.
		return false;
	}
}
