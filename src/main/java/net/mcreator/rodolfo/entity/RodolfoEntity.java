/*
 * Registers a creature type and its spawn egg, adds natural spawning in two birch biomes with a
 * ground placement rule, and on the client binds a renderer that draws a nine-part box model with
 * a fixed texture. The static entity field is the shared handle: initElements fills it, and init,
 * the renderer registration, the packet constructor and breeding all read it, so initElements must
 * run before any of them. CustomEntity holds the mob's behaviour: flying movement and navigation,
 * a goal list, sounds looked up by registry name, attribute values and breeding with one item.
 * Modelcustom_model builds its boxes through the addBoxHelper overloads and sets their angles each
 * frame from limb swing and head angles.
 */
package net.mcreator.rodolfo.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.rodolfo.RodolfoModElements;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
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
	 * Null until initElements runs; init, registerModels, the packet constructor and breeding all
	 * dereference it, so they depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public RodolfoEntity(RodolfoModElements instance) {
		super(instance, 1);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, so
		// clients build the entity through the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("rodolfo").setRegistryName("rodolfo");
		// Both suppliers read the static field only when invoked, so the spawn egg gets whatever
		// type the field holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -3386894, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("rodolfo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked; the two key comparisons only set a flag, so a biome
		// matching either one gets exactly one entry per run.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an entry with the values 3, 1, 1 to the list this call returns for CREATURE.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Checked per candidate position: the block at the position computed as below must have
		// exactly the compared material, and the value read at pos with argument 0 must exceed 8,
		// so a value of 8 is rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos below = pos.func_177977_b();
					return world.func_180495_p(below).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance renders with a new Modelcustom_model, shadow size 0.5 and the same
		// texture, whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("rodolfo:textures/rodolfo.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet's contents are ignored; the shared static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the default movement controller and navigator, so the goals below move the
			// entity through the flying versions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the client-side factory and the packet
			// constructor be used.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the base class's; when goals compete, lower priority numbers
			// win.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			// Walking goal at priority 5, speed 0.8, interval 20, whose target comes from the
			// override below.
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
			// Sounds are fetched from the registry by name on every call; the hurt sound is the
			// same for every damage source.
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
			// Returns false for every distance and multiplier without calling super.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one source is refused by reference comparison; every other source goes through
			// the base handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if already registered; absent ones are
			// skipped without error.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// These two are registered first when absent, so the set calls after them never see
			// null; they end at 10 and 0.4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring comes from the shared type and the partner argument is ignored; it is
			// initialised with BREEDING, nulls for the last two arguments, and the value the world
			// returns for a BlockPos built from the new entity.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING,
					null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Only stacks whose item is the one compared below qualify; null and every other item
			// give false.
			if (stack == null)
				return false;
			if (Items.field_151060_bw == stack.func_77973_b())
				return true;
			return false;
		}

		/**
		 * Empty body, so the base handling for this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded and true is always passed on, so false can never be set
			// through this entity.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each super call so the flag is true again even if the base update
			// changed it.
			this.func_189654_d(true);
		}
	}

	/**
	 * Nine boxes on a 64 by 64 texture; tail and both wings are children of body, so they move
	 * with it and are not drawn directly.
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
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 17.0F, -4.0F);
			addBoxHelper(head, 0, 0, -3.0F, -4.0F, -4.0F, 6, 6, 4, 0.0F, false);
			addBoxHelper(head, 0, 10, -1.5F, -1.0F, -8.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(head, 26, 20, -2.5F, -9.0F, -2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 32, 20, 0.5F, -9.0F, -2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 23, 14, -3.5F, -6.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 23, 14, 2.5F, -6.0F, -3.0F, 1, 3, 1, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			// 1.5708 is about pi/2, a quarter turn about x, which the tail and wings attached
			// below inherit.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(body, 21, 0, -3.0F, -4.0F, 0.0F, 6, 8, 6, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 4.0F, 4.0F);
			body.func_78792_a(tail);
			addBoxHelper(tail, 46, 0, -2.0F, 0.0F, -3.0F, 4, 9, 5, 0.0F, false);
			addBoxHelper(tail, 28, 13, 0.0F, 9.0F, -1.0F, 0, 2, 1, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-1.0F, -1.0F, 5.0F);
			// The wings mirror each other: same x and z angles, opposite y sign; -3.1416 is about
			// -pi on z.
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
			// Only the left flipper passes true, and the flag stays set on that renderer
			// afterwards.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the six root parts are drawn here; body draws tail and wings as its children.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_flipper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_flipper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the renderer's three angle fields; here it is only called during
		 * construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi turns degrees into radians, so a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Every swing angle is scaled by limbSwingAmount, so an amount of 0 zeroes them all.
			// Legs take limbSwing unscaled with opposite signs; wings, tail and flippers use
			// limbSwing*0.6662, with the right wing and right flipper shifted by pi from their
			// left partners.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -limbSwingAmount;
			this.right_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_flipper.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_flipper.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Adds a box to the renderer, keeping its current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passing the renderer's own flag back in leaves its mirror setting unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	// Adds a box to the renderer with the given mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is stored on the renderer, not just used for this box, so later calls of the
		// overload above reuse it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
