package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for Minecraft 1.15's sound event, known by its registry name. */
public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
}
