package net.minecraft.item;

/** Stand-in for Minecraft 1.15's items: wheat and the glistering melon slice. */
public class Items {
	/**
	 * Unlike in Minecraft, neither item has a creative tab.
	 */
	public static final Item field_151015_O = new Item(new Item.Properties()), field_151060_bw = new Item(new Item.Properties());
}
