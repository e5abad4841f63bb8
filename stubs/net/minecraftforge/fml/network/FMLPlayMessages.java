package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Forge's play messages: the entity spawn message. */
public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final ResourceLocation typeId;

		SpawnEntity(Entity entity) {
			// Only the type name is carried, while Forge also sends the id, UUID, position, angles
			// and motion.
			typeId = entity.func_200600_R().getRegistryName();
		}

		/** On the client: the registered type builds the entity through its custom client factory. */
		public static Entity handle(SpawnEntity message, World world) {
			return ForgeRegistries.ENTITIES.getValue(message.typeId).customClientSpawn(message, world);
		}
	}
}
