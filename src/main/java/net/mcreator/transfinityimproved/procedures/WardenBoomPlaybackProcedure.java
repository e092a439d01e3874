/*
 * Returns true while the entity's persistent "warden1" number, read as a double with 0 when
 * absent, is between 200 and 240 inclusive; a null entity gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class WardenBoomPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDoubleOr("warden1", 0)) >= 200 && (entity.getPersistentData().getDoubleOr("warden1", 0)) <= 240;
	}
}
