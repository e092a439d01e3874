/*
 * True only for a living entity that currently has the hunger effect; null or non-living entities
 * give false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthbarConditionYellowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.HUNGER);
	}
}
