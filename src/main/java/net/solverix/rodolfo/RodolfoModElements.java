/*
 * Holds the mod's elements and the entity-type and item suppliers they queue, and RodolfoMod reads
 * both lists later. Suppliers stay unresolved until registration calls get on them, so the objects
 * they build are created only then. init runs on common setup, long after initElements.
 */
package net.solverix.rodolfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class RodolfoModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Creates every class of this mod's file that carries ModElement.Tag, in the order of their sort
	 * ids, and lets each queue its entity types and items.
	 */
	public RodolfoModElements() {
		try {
			// ModList must already know the rodolfo mod file. The scan lists annotations from all
			// classes in that file, and only those of type ModElement.Tag are kept.
			ModFileScanData scan = ModList.get().getModFileById("rodolfo").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> element = Class.forName(annotation.getClassType().getClassName());
					// A tagged class must extend ModElement and have a public constructor that
					// takes this object. Any reflection failure surfaces as the RuntimeException
					// below.
					elements.add((ModElement) element.getConstructor(RodolfoModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Collections.sort is stable, so elements with equal sortid keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RodolfoModElements elements;
		protected final int sortid;

		public ModElement(RodolfoModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid: comparing 2 with 5 gives -3, so the element with sortid 2
			// comes first.
			return sortid - other.sortid;
		}
	}
}
