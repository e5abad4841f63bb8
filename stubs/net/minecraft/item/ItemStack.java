package net.minecraft.item;

/** Stand-in for Minecraft 1.15's item stack: only its item is read, so the count is not kept. */
public class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;

	public ItemStack(Item item, int count) {
		this.item = item;
	}

	/** getItem */
	public Item func_77973_b() {
		// An empty stack gives null here, while Minecraft gives air.
		return item;
	}
}
