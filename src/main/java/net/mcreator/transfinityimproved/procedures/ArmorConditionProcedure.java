package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ArmorConditionProcedure {
	/**
	 * A null entity yields an empty string; a non-living entity shows "Armor: -1".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Armor: " + Math.round((entity instanceof LivingEntity _livEnt ? (float) _livEnt.getArmorValue() : -1));
	}
}
