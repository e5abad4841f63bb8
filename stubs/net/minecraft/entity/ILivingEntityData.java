package net.minecraft.entity;

/** Stand-in for Minecraft 1.15's spawn data. */
public interface ILivingEntityData {
}
