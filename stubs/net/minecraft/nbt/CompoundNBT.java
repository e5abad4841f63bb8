package net.minecraft.nbt;

/** Stand-in for Minecraft 1.15's NBT compound. */
public class CompoundNBT {
}
