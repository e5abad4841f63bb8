package net.minecraft.network;

/** Stand-in for Minecraft 1.15's network packet. */
public interface IPacket<T> {
}
