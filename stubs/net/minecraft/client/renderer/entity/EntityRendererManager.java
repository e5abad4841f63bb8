package net.minecraft.client.renderer.entity;

/** Stand-in for Minecraft 1.15's renderer manager, handed to renderer factories. */
public class EntityRendererManager {
}
