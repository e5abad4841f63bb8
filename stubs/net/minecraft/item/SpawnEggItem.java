package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

/** Stand-in for Minecraft 1.15's spawn egg: its type and its two colours. */
public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	private final int primaryColor, secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	/** getColor */
	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	/** getType */
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		// The NBT is ignored here, while Minecraft takes an EntityTag type from it when present.
		return type;
	}
}
