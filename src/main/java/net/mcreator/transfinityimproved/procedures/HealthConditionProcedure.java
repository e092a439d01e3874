/*
 * Builds the HP text for an entity. When all four Preator pieces are worn it returns "HP: Infinity
 * / Infinity". Otherwise it returns rounded current and max health; for example, health 17.6 with
 * max 20 gives "HP: 18 / 20". A non-living entity shows -1 for both values, and a null entity
 * gives an empty string.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HealthConditionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String Health = "";
		// An entity that is not a LivingEntity is compared as ItemStack.EMPTY, so it never matches
		// and falls through to the numeric branch.
		if ((((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
				&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
				&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
			// This re-tests the same four slots as the outer condition, so it always holds here
			// and the infinity text is always set.
			if ((((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
					&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
					&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
					&& (((entity instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()))
				Health = "HP: Infinity / Infinity";
		} else {
			// Math.round on a float returns an int, so the value prints without decimals; health
			// 0.4 shows as 0.
			Health = "HP: " + Math.round((entity instanceof LivingEntity _livGetHealth ? _livGetHealth.getHealth() : -1)) + " / "
					+ Math.round((entity instanceof LivingEntity _livGetMax ? _livGetMax.getMaxHealth() : -1));
		}
		return Health;
	}
}
