/*
 * Unlike Minecraft's Main, which starts the game, this scans compiled classes, builds each @Mod
 * class, fires its events and prints what was registered.
 */
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/** Stand-in for the game's part: loads the mods in a folder of classes as Minecraft and Forge do on the client, and prints what they registered. */
public class Main {
	public static void main(String[] args) throws Exception {
		load(Paths.get(args.length > 0 ? args[0] : "target/classes"));
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity type " + type.getRegistryName() + ": " + type.getClassification() + ", " + type.getWidth() + " x "
					+ type.getHeight() + ", tracking range " + type.getTrackingRange() + ", update interval " + type.getUpdateInterval());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName());
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			System.out.println("biome " + biome.getRegistryName() + " creature spawns: " + biome.func_76747_a(EntityClassification.CREATURE));
		RenderingRegistry.FACTORIES.forEach((type, factory) -> System.out.println("renderer for " + type.getRegistryName() + ": "
				+ ((MobRenderer<?, ?>) factory.createRenderFor(new EntityRendererManager())).func_217764_d().getClass().getSimpleName()));
	}

	/** Scans the classes, constructs each @Mod class with its bus, and posts registry events, common setup and model registry. */
	public static void load(Path classes) throws Exception {
		ModFileScanData scan = scan(classes);
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			String modId = (String) annotation.getAnnotationData().get("value");
			ModList.get().modFiles.put(modId, new ModFileInfo(new ModFile(scan)));
			IEventBus bus = new EventBus();
			FMLJavaModLoadingContext.activate(modId, bus);
			// Each mod gets its own bus and all four events before the next mod is built, whereas
			// Forge runs each stage across all mods first.
			Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
			bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
			bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			bus.post(new FMLCommonSetupEvent());
			bus.post(new ModelRegistryEvent());
		}
	}

	private static ModFileScanData scan(Path classes) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		for (Path file : (Iterable<Path>) Files.walk(classes).filter(path -> path.toString().endsWith(".class"))::iterator) {
			// Only class annotations are recorded, whereas Forge also scans fields and methods.
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					Map<String, Object> values = new HashMap<>();
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, values));
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							values.put(name, value);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scan;
	}
}

