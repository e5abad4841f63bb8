/*
 * Registers a flying creature type with Forge, along with its spawn egg, natural spawning in two
 * biomes and a client renderer with a hand-built box model. The constructor subscribes the element
 * to the mod event bus so registerModels runs on the client. initElements builds the type into the
 * static entity field, and init, the renderer, the egg supplier, the packet constructor and
 * breeding all read that field, so it must run first. CustomEntity sets up movement, AI goals,
 * attributes, sounds and interaction. Modelcustom_model builds the parts through addBoxHelper and
 * poses them each frame.
 */
package net.solverix.rodolfo.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.solverix.rodolfo.RodolfoModElements;
import net.solverix.rodolfo.procedures.RodolfoRightClickedOnEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@RodolfoModElements.ModElement.Tag
public class RodolfoEntity extends RodolfoModElements.ModElement {
	/**
	 * Null until initElements assigns it. Anything that reads it before then gets null.
	 */
	public static EntityType entity = null;
	public RodolfoEntity(RodolfoModElements instance) {
		super(instance, 1);
		// Subscribing this instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the plain one for normal creation and the client
		// factory for the spawn packet, which routes to the same type. The string passed to
		// func_206830_a matches the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("rodolfo")
						.setRegistryName("rodolfo");
		// These are suppliers, so the lambda reads entity when the list is consumed. The field
		// must already be set by then, which the assignment above guarantees.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -1, -3386894, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("rodolfo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes whose key equals birch_forest or birch_forest_hills get an entry. Keys
		// without a namespace fall in the minecraft namespace. The entry has weight 3 and a group
		// size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// A position qualifies only if the material of the block below pos is
		// Material.field_151577_b and func_226659_b_(pos, 0) is strictly greater than 8. A value
		// of 8 rejects the spawn, while 9 allows it.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with the same model and texture, with a shadow size of 0.5f.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("rodolfo:textures/rodolfo.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet's contents are ignored, and the type comes from the static field, so this
		 * needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world){
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// flies instead of walking
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N(){
			// Forge's spawning packet is what makes the client build the entity through the custom
			// client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super's goals are registered first. Lower priority numbers win when goals conflict,
			// and both the priority 1 and priority 5 goals are RandomWalkingGoal.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			// Picks a target within 16 on every axis, including y, so targets can be above or
			// below. For example, nextFloat returning 0.75 gives (1.5 - 1) * 16 = 8 blocks from
			// the current coordinate.
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by id on each call, so these reuse the wolf and fox sounds from
			// the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by identity against the shared field_76379_h instance. Any other source
			// goes through the normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The super result is discarded. The procedure gets a map holding only the key entity,
			// runs for either hand, and the method always reports true.
			super.func_184645_a(sourceentity, hand);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			RodolfoRightClickedOnEntityProcedure.executeProcedure(dependencies);
			return true;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three are only set if already present. The last two are added when missing,
			// because their values are set without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner passed in is ignored. The cast holds because the type's factory is
			// CustomEntity::new. func_213386_a gets SpawnReason.BREEDING and two null arguments.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING,
					null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns true only when the stack's item is the very Items.field_151060_bw instance.
			// A null stack gives false.
			if (stack == null)
				return false;

			if (Items.field_151060_bw == stack.func_77973_b())
				return true;
			return false;
		}
		/**
		 * Left empty without calling super, so the superclass logic for these arguments never
		 * runs.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is dropped, and super always receives true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after every super update, so the flag is restored even if something set it
			// through super.
			this.func_189654_d(true);
		}


	}

	/**
	 * Tail and both wings are attached to body through func_78792_a and are not rendered on their
	 * own in func_225598_a_, so they are drawn only through body and follow its rotation.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer tail;
		private final ModelRenderer right_wing;
		private final ModelRenderer left_wing;
		private final ModelRenderer left_flipper;
		private final ModelRenderer right_flipper;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;

		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 17.0F, -4.0F);
			// Each call gives a texture offset, the box corner relative to the part, a whole-unit
			// size, an inflation of 0 and a mirror flag.
			addBoxHelper(head, 0, 0, -3.0F, -4.0F, -4.0F, 6, 6, 4, 0.0F, false);
			addBoxHelper(head, 0, 10, -1.5F, -1.0F, -8.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(head, 26, 20, -2.5F, -9.0F, -2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 32, 20, 0.5F, -9.0F, -2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 23, 14, -3.5F, -6.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 23, 14, 2.5F, -6.0F, -3.0F, 1, 3, 1, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			// 1.5708 is pi/2, so the body turns 90 degrees about x, and its attached parts turn
			// with it.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(body, 21, 0, -3.0F, -4.0F, 0.0F, 6, 8, 6, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 4.0F, 4.0F);
			body.func_78792_a(tail);
			addBoxHelper(tail, 46, 0, -2.0F, 0.0F, -3.0F, 4, 9, 5, 0.0F, false);
			// A size of 0 on x makes this a flat plane. The wings use the same trick.
			addBoxHelper(tail, 28, 13, 0.0F, 9.0F, -1.0F, 0, 2, 1, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-1.0F, -1.0F, 5.0F);
			// -0.5236, 0.6109 and -3.1416 are about -30, 35 and -180 degrees. The left wing uses
			// the same values with the y sign flipped.
			setRotationAngle(right_wing, -0.5236F, 0.6109F, -3.1416F);
			body.func_78792_a(right_wing);
			addBoxHelper(right_wing, 0, 10, 0.0F, -6.0F, 0.0F, 0, 6, 7, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(1.0F, -1.0F, 5.0F);
			setRotationAngle(left_wing, -0.5236F, -0.6109F, -3.1416F);
			body.func_78792_a(left_wing);
			addBoxHelper(left_wing, 0, 10, 0.0F, -6.0F, 0.0F, 0, 6, 7, 0.0F, false);

			left_flipper = new ModelRenderer(this);
			left_flipper.func_78793_a(3.0F, 14.0F, -1.0F);
			// Mirror is true here and false on the right flipper, and the boxes span x 0..8 and
			// -8..0. So the two reuse texture offset 28,14 as mirror images.
			addBoxHelper(left_flipper, 28, 14, 0.0F, -1.0F, -3.0F, 8, 1, 5, 0.0F, true);

			right_flipper = new ModelRenderer(this);
			right_flipper.func_78793_a(-3.0F, 14.0F, -1.0F);
			addBoxHelper(right_flipper, 28, 14, -8.0F, -1.0F, -3.0F, 8, 1, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.0F, 19.0F, 0.0F);
			addBoxHelper(left_leg, 12, 21, -1.0F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 19.0F, 0.0F);
			addBoxHelper(right_leg, 12, 21, -1.0F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws only the six parts not attached to body, all with the same light, overlay and
			// color.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_flipper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_flipper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians, written straight into the part with no clamping.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/pi gives radians, so a netHeadYaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// The legs use cos(limbSwing) with opposite signs so they swing out of phase. With
			// limbSwingAmount = 0, every angle set here is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -limbSwingAmount;
			// Wings, tail and flippers use limbSwing * 0.6662, so they cycle at about two-thirds
			// the legs' rate. Adding pi puts the right-side parts opposite the left. With
			// limbSwing 0 and amount 1, left_wing gets 1 and right_wing gets -1.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.right_flipper.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.left_flipper.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
    
	/**
	 * Passes the part's current mirror flag, so the flag is left as it is.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the part before the box is added and stays set afterwards. Later
		// calls through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
