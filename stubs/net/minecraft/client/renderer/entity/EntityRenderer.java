package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.15's entity renderer; nothing is drawn here. */
public abstract class EntityRenderer<T extends Entity> {
	/**
	 * renderManager is not kept, unlike in Minecraft.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	/** getEntityTexture */
	public abstract ResourceLocation func_110775_a(T entity);
}
