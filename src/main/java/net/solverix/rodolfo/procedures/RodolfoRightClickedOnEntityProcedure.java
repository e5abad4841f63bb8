/*
 * Calls func_213293_j(0, 1, 0) on the map's "entity", which the tests read back as upward motion.
 * Without an entity it prints an error and returns.
 */
package net.solverix.rodolfo.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class RodolfoRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RodolfoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_213293_j(0, 1, 0);
	}
}
