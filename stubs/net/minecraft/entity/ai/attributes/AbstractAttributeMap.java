package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.15's attribute map. */
public class AbstractAttributeMap {
	private final Map<RangedAttribute, ModifiableAttributeInstance> instances = new HashMap<>();

	/** registerAttribute */
	public ModifiableAttributeInstance func_111150_b(RangedAttribute attribute) {
		ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		// Registering twice replaces the instance here, while Minecraft throws.
		instances.put(attribute, instance);
		return instance;
	}

	/** getAttributeInstance: null when not registered */
	public ModifiableAttributeInstance func_111151_a(RangedAttribute attribute) {
		return instances.get(attribute);
	}
}
