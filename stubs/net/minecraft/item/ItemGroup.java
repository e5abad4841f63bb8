package net.minecraft.item;

/** Stand-in for Minecraft 1.15's creative tabs. */
public class ItemGroup {
	/** MISC */
	public static final ItemGroup field_78026_f = new ItemGroup();
}
