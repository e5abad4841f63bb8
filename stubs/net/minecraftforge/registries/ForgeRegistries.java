package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/** Stand-in for Forge's registries, holding a few of the game's own biomes and the sound events that the mod names. */
public class ForgeRegistries {
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

	static {
		for (String biome : new String[] { "plains", "forest", "birch_forest", "birch_forest_hills" })
			BIOMES.register(new Biome().setRegistryName("minecraft:" + biome));
		for (String sound : new String[] { "entity.wolf.ambient", "entity.wolf.death", "entity.fox.hurt" })
			SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:" + sound));
	}
}
