package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.15's world: blocks set one by one (air elsewhere) and one light level for all. */
public class World implements IWorld {
	private static final BlockState AIR = new BlockState(Material.field_151579_a);
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public int light = 15;

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		// This is always true here, while Minecraft returns false when nothing changed.
		return true;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light - amount);
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
