/*
 * Reports true only for a living entity with absorption above zero; null and non-living entities
 * give false, since 0 > 0 fails.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthbarConditionAbsorptionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getAbsorptionAmount() : 0) > 0;
	}
}
