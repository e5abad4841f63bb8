package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

/** Stand-in for Minecraft 1.15's mob renderer: it keeps its model. */
public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M entityModel;

	/**
	 * shadowSize is dropped, whereas Minecraft keeps it as the shadow size.
	 */
	public MobRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
		super(renderManager);
		this.entityModel = entityModel;
	}

	/** getEntityModel */
	public M func_217764_d() {
		return entityModel;
	}
}
