package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class WalkORFlyPlaybackProcedure {
	/**
	 * True while the horizontal speed is not zero; vertical motion is ignored.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) != 0;
	}
}
