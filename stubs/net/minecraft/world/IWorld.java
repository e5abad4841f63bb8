package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.15's world view. */
public interface IWorld {
	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);

	/** light level at pos, less amount */
	int func_226659_b_(BlockPos pos, int amount);

	/** getDifficultyForLocation */
	DifficultyInstance func_175649_E(BlockPos pos);
}
