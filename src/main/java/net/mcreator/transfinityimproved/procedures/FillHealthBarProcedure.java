package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FillHealthBarProcedure {
	/**
	 * A row of "|" in proportion to health, 40 at full health (the bar is 80 px at 2 px a glyph).
	 * A null or non-living entity yields an empty string.
	 */
	public static String execute(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt))
			return "";
		int bars = Math.round(40 * _livEnt.getHealth() / _livEnt.getMaxHealth());
		return "|".repeat(Math.max(0, Math.min(40, bars)));
	}
}
