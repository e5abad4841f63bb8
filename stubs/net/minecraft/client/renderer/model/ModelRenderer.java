package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.model.EntityModel;

/** Stand-in for Minecraft 1.15's model part: it keeps its boxes and children and draws nothing. */
public class ModelRenderer {
	/** rotation point */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** rotation angles x, y, z */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** mirror */
	public boolean field_78809_i;
	/** boxes: x, y, z, width, height, depth, and 1 where mirrored */
	public final List<float[]> field_78804_l = new ArrayList<>();
	/** children */
	public final List<ModelRenderer> field_78805_m = new ArrayList<>();

	/**
	 * The model is ignored here, whereas Minecraft's part takes its texture size from the model.
	 */
	public ModelRenderer(EntityModel<?> model) {
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	/** addBox */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float delta, int texU, int texV) {
		// Name, delta and texture offsets are dropped, whereas Minecraft builds a textured box
		// from them.
		field_78804_l.add(new float[] { x, y, z, width, height, depth, field_78809_i ? 1 : 0 });
		return this;
	}

	/** render: itself (nothing to draw here), then its children */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		for (ModelRenderer child : field_78805_m)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
