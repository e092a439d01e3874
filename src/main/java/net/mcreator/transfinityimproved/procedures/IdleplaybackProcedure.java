/*
 * Returns true only when the entity has zero horizontal velocity and, if it is a LivingEntity, is
 * not mid-swing; a null entity returns false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IdleplaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x() , entity.getDeltaMovement().z()) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.swinging : false) == false;
	}
}
