package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for Minecraft 1.15's item: its creative tab. */
public class Item extends ForgeRegistryEntry<Item> {
	private final ItemGroup group;

	public Item(Properties properties) {
		// Only the group is taken from the properties here.
		group = properties.group;
	}

	/** getGroup */
	public ItemGroup func_77640_w() {
		return group;
	}

	public static class Properties {
		private ItemGroup group;

		/** group */
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
