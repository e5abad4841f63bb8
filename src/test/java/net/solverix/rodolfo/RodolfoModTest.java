/*
 * Checks the rodolfo mod end to end. load runs once before all tests: it scans target/classes,
 * constructs the mod and posts its registry and setup events. The registered type, spawn egg,
 * biome spawns, placement rule and renderer factory all live in static registries that every test
 * shares. The helpers fetch the type by id, create fresh entities in new worlds and build a new
 * renderer on each call. The tests cover the entity's size, model, attributes, goals, damage,
 * sounds, breeding, spawn packet and right-click push, plus the procedure's error path.
 */
package net.solverix.rodolfo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.solverix.rodolfo.entity.RodolfoEntity.CustomEntity;
import net.solverix.rodolfo.entity.RodolfoEntity.Modelcustom_model;
import net.solverix.rodolfo.procedures.RodolfoRightClickedOnEntityProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded through the stand-in for Minecraft and Forge, as the game's example in stubs/ loads it. */
class RodolfoModTest {
	@BeforeAll
	static void load() throws Exception {
		// Reads compiled main classes from target/classes, so the main code must be compiled
		// before the tests run.
		Main.load(Paths.get("target/classes"));
	}

	private static EntityType<?> type() {
		// Every helper and most tests look the type up by this id, so renaming it breaks them all.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rodolfo:rodolfo"));
	}

	private static CustomEntity rodolfo(World world) {
		// Builds the entity through the registered type's factory; the cast checks that the
		// factory yields a CustomEntity.
		return (CustomEntity) type().func_200721_a(world);
	}

	private static MobRenderer<?, ?> renderer() {
		// Each call asks the factory the mod registered for this type to build a new renderer
		// around a new manager.
		return (MobRenderer<?, ?>) RenderingRegistry.FACTORIES.get(type()).createRenderFor(new EntityRendererManager());
	}

	@Test
	void registersTheRodolfoAndItsSpawnEgg() {
		EntityType<?> type = type();
		assertEquals(EntityClassification.CREATURE, type.getClassification());
		assertEquals(0.6f, type.getWidth());
		assertEquals(1.8f, type.getHeight());
		assertEquals(64, type.getTrackingRange());
		assertEquals(3, type.getUpdateInterval());
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("rodolfo:rodolfo_spawn_egg"));
		assertSame(ItemGroup.field_78026_f, egg.func_77640_w());
		assertEquals(-1, egg.func_195983_a(0));
		assertEquals(-3386894, egg.func_195983_a(1));
		// The egg's type, queried with null NBT, must create a CustomEntity, which ties the egg to
		// the same entity factory.
		assertTrue(egg.func_208076_b(null).func_200721_a(new World()) instanceof CustomEntity);
	}

	@Test
	void spawnsInBirchForestsOnly() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every biome whose id starts with minecraft:birch_forest must list exactly the one
			// rodolfo entry, and every other biome must list no creature spawns.
			boolean birch = biome.getRegistryName().toString().startsWith("minecraft:birch_forest");
			assertEquals(birch ? "[rodolfo:rodolfo*(1-1):3]" : "[]", biome.func_76747_a(EntityClassification.CREATURE).toString());
		}
	}

	@Test
	void spawnPlacementNeedsGrassBelowAndLightAboveEight() {
		EntitySpawnPlacementRegistry.Entry entry = EntitySpawnPlacementRegistry.REGISTRY.get(type());
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, entry.placementType);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, entry.heightmapType);
		World world = new World();
		BlockPos pos = new BlockPos(3, 64, -7);
		// Grass goes into pos.func_177977_b(), the block under the spawn position, which the
		// placement rule inspects.
		world.func_175656_a(pos.func_177977_b(), new BlockState(Material.field_151577_b));
		world.light = 9;
		// Light 9 passes here and light 8 fails below, so the rule needs light strictly above 8.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type(), world, SpawnReason.NATURAL, pos, new Random()));
		world.light = 8;
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type(), world, SpawnReason.NATURAL, pos, new Random()));
		world.light = 15;
		// With full light but rock underneath, the rule still refuses, so both conditions must
		// hold at once.
		world.func_175656_a(pos.func_177977_b(), new BlockState(Material.field_151576_e));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type(), world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	void rendererCarriesTheModelAndItsTexture() throws Exception {
		assertTrue(renderer().func_217764_d() instanceof Modelcustom_model);
		// The texture location must not depend on the entity, since null is passed.
		assertEquals(new ResourceLocation("rodolfo:textures/rodolfo.png"), renderer().func_110775_a(null));
		// The PNG is read from the classpath resources and must be 64 by 64 pixels.
		BufferedImage texture = ImageIO.read(getClass().getResource("/assets/rodolfo/textures/rodolfo.png"));
		assertEquals(64, texture.getWidth());
		assertEquals(64, texture.getHeight());
	}

	private static ModelRenderer part(Modelcustom_model model, String name) throws Exception {
		// Reads a private model field by name through reflection, so renaming a part in
		// Modelcustom_model breaks these tests.
		java.lang.reflect.Field field = Modelcustom_model.class.getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	private static float[] swing(Modelcustom_model model) throws Exception {
		// Collects seven angles in a fixed order: the legs' x rotation, the wings' y rotation,
		// then the z rotation of the tail and flippers.
		return new float[] { part(model, "left_leg").field_78795_f, part(model, "right_leg").field_78795_f, part(model, "left_wing").field_78796_g,
				part(model, "right_wing").field_78796_g, part(model, "tail").field_78808_h, part(model, "left_flipper").field_78808_h,
				part(model, "right_flipper").field_78808_h };
	}

	@Test
	void modelHangsTailAndWingsOnTheBodyAndSwingsOutOfPhase() throws Exception {
		Modelcustom_model model = (Modelcustom_model) renderer().func_217764_d();
		// body must hold exactly tail, right_wing and left_wing as children, in that order, and
		// the loop then checks that none of the listed parts has children of its own.
		assertEquals(Arrays.asList(part(model, "tail"), part(model, "right_wing"), part(model, "left_wing")), part(model, "body").field_78805_m);
		for (String root : new String[] { "head", "left_flipper", "right_flipper", "left_leg", "right_leg", "tail", "right_wing", "left_wing" })
			assertTrue(part(model, root).field_78805_m.isEmpty(), root);
		// The arguments are limbSwing 0, limbSwingAmount 1, ageInTicks 0, netHeadYaw 90 and
		// headPitch 45. The head expects degrees turned into radians: 90 gives 1.5708 and 45 gives
		// 0.7854.
		model.func_225597_a_(null, 0, 1, 0, 90, 45);
		assertEquals(1.5708f, part(model, "head").field_78796_g, 1e-4f);
		assertEquals(0.7854f, part(model, "head").field_78795_f, 1e-4f);
		// Each swing angle must be exactly plus or minus 1, with left leg against right leg and
		// left wing against right wing, so each pair moves out of phase.
		assertArrayEquals(new float[] { -1, 1, 1, -1, 1, 1, -1 }, swing(model), 1e-6f);
		model.func_225597_a_(null, 0.5f, 0, 0, 0, 0);
		// With limbSwingAmount 0, every swing angle must fall back to 0 whatever limbSwing is.
		assertArrayEquals(new float[7], swing(model), 1e-6f);
	}

	@Test
	void aNewRodolfoIsSetUpToFly() {
		CustomEntity rodolfo = rodolfo(new World());
		assertEquals(0, rodolfo.field_70728_aV);
		assertFalse(rodolfo.func_175446_cd());
		assertTrue(rodolfo.func_104002_bU());
		assertTrue(rodolfo.field_70765_h instanceof FlyingMovementController);
		assertTrue(rodolfo.field_70699_by instanceof FlyingPathNavigator);
		RangedAttribute[] attributes = { SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a,
				SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_193334_e };
		double[] values = { 0.4, 15, 0, 10, 0.4 };
		// Each attribute is paired by index with its expected base value, so both arrays must keep
		// the same length and order.
		for (int i = 0; i < attributes.length; i++)
			assertEquals(values[i], rodolfo.func_110148_a(attributes[i]).func_111126_e());
		// LivingEntity's constructor sets health to max health right after func_110147_ax, so the
		// max health base must already be 15 at that point.
		assertEquals(15, rodolfo.func_110143_aJ());
		assertSame(CreatureAttribute.field_223222_a_, rodolfo.func_70668_bt());
		assertFalse(rodolfo.func_213397_c(0));
		assertFalse(rodolfo.func_213397_c(1e6));
		// No gravity must be on after one func_70636_d call and must survive func_189654_d(false).
		// A plain Entity would store false, so the entity's own code has to keep the flag on.
		rodolfo.func_70636_d();
		assertTrue(rodolfo.func_189652_ae());
		rodolfo.func_189654_d(false);
		assertTrue(rodolfo.func_189652_ae());
	}

	@Test
	void goalsRunInTheirOrder() {
		CustomEntity rodolfo = rodolfo(new World());
		List<PrioritizedGoal> goals = rodolfo.field_70714_bg.goals;
		// Goals are expected as six entries in list order with priorities 1 to 6, so adding or
		// reordering a goal shifts every index checked below.
		assertEquals(6, goals.size());
		for (int i = 0; i < goals.size(); i++)
			assertEquals(i + 1, goals.get(i).priority);
		assertEquals(1, ((RandomWalkingGoal) goals.get(0).goal).speed);
		assertTrue(goals.get(1).goal instanceof LookRandomlyGoal);
		assertTrue(goals.get(2).goal instanceof SwimGoal);
		assertEquals(0.8f, ((LeapAtTargetGoal) goals.get(3).goal).leapMotionY);
		assertEquals(1.2, ((PanicGoal) goals.get(5).goal).speed);
		RandomWalkingGoal walk = (RandomWalkingGoal) goals.get(4).goal;
		assertEquals(0.8, walk.speed);
		// From (100, 64, -50), the loop only ends once func_75250_a has returned true 50 times. It
		// records the largest offset from the start along each axis.
		rodolfo.func_70107_b(100, 64, -50);
		double[] farthest = new double[3];
		for (int walks = 0; walks < 50;)
			if (walk.func_75250_a()) {
				walks++;
				double[] offsets = { walk.x - 100, walk.y - 64, walk.z + 50 };
				for (int axis = 0; axis < 3; axis++)
					farthest[axis] = Math.max(farthest[axis], Math.abs(offsets[axis]));
			}
		// Every axis, height included, must reach past 10 blocks but stay within 16 over those 50
		// picks.
		for (double axis : farthest)
			assertTrue(axis > 10 && axis <= 16, "farthest " + axis);
	}

	@Test
	void fallDamageIsRefusedAndOtherDamageHurts() {
		CustomEntity rodolfo = rodolfo(new World());
		assertFalse(rodolfo.func_70097_a(DamageSource.field_76379_h, 5));
		// Without the entity's own handling, LivingEntity would deal ceil((20 - 3) * 1) = 17 here
		// and return true. Instead nothing happens, and health stays at 15.
		assertFalse(rodolfo.func_225503_b_(20, 1));
		assertEquals(15, rodolfo.func_110143_aJ());
		assertTrue(rodolfo.func_70097_a(DamageSource.field_76377_j, 5));
		// Another source of 5 does land: 15 - 5 = 10.
		assertEquals(10, rodolfo.func_110143_aJ());
	}

	@Test
	void soundsAreTheWolfsAndTheFoxs() {
		CustomEntity rodolfo = rodolfo(new World());
		// Sounds are compared by registry name, so only the sound ids matter.
		assertEquals(new ResourceLocation("entity.wolf.ambient"), rodolfo.func_184639_G().getRegistryName());
		assertEquals(new ResourceLocation("entity.fox.hurt"), rodolfo.func_184601_bQ(DamageSource.field_76377_j).getRegistryName());
		assertEquals(new ResourceLocation("entity.wolf.death"), rodolfo.func_184615_bR().getRegistryName());
	}

	@Test
	void glisteringMelonSliceBreedsIt() {
		World world = new World();
		CustomEntity rodolfo = rodolfo(world);
		// Stack size makes no difference, and a null stack must give false rather than throw.
		assertTrue(rodolfo.func_70877_b(new ItemStack(Items.field_151060_bw, 5)));
		assertFalse(rodolfo.func_70877_b(new ItemStack(Items.field_151015_O, 1)));
		assertFalse(rodolfo.func_70877_b(null));
		PlayerEntity player = new PlayerEntity(world);
		// The slice is put in the main hand before the right-click so that func_184645_a sees it
		// there.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151060_bw, 1));
		assertTrue(rodolfo.func_184645_a(player, Hand.MAIN_HAND));
		assertTrue(rodolfo.func_70880_s());
		// The child must be a new object of the same registered type, living in the parent's
		// world.
		AgeableEntity child = rodolfo.func_90011_a(rodolfo);
		assertNotSame(rodolfo, child);
		assertSame(type(), child.func_200600_R());
		assertSame(world, child.field_70170_p);
	}

	@Test
	void spawnPacketBuildsTheRodolfoOnTheClient() {
		World client = new World();
		// The server-side entity's spawn packet is cast to FMLPlayMessages.SpawnEntity and handled
		// into a second World that plays the client.
		Entity spawned = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) rodolfo(new World()).func_213297_N(), client);
		assertTrue(spawned instanceof CustomEntity);
		assertSame(type(), spawned.func_200600_R());
		assertSame(client, spawned.field_70170_p);
	}

	@Test
	void rightClickSendsItUp() {
		World world = new World();
		CustomEntity rodolfo = rodolfo(world);
		// A right-click with an empty hand still succeeds. A new entity starts with zero motion,
		// so (0, 1, 0) can only come from the procedure's push.
		assertTrue(rodolfo.func_184645_a(new PlayerEntity(world), Hand.MAIN_HAND));
		Vec3d motion = rodolfo.func_213322_ci();
		assertArrayEquals(new double[] { 0, 1, 0 }, new double[] { motion.field_72450_a, motion.field_72448_b, motion.field_72449_c });
	}

	@Test
	void rightClickProcedureWithoutEntityReportsIt() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is swapped for a buffer and restored in finally, so a failure cannot leave
		// later tests writing into the buffer; trim drops the line ending that println adds.
		System.setErr(new PrintStream(printed));
		try {
			RodolfoRightClickedOnEntityProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency entity for procedure RodolfoRightClickedOnEntity!", printed.toString().trim());
	}
}
