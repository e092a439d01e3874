/*
 * Decides whether a player counts as wearing the full Preator armor set, for use by damage and
 * health checks. isGod needs all four armor slots to hold the matching Preator pieces, and the
 * other two methods only ever return true for such a player.
 */
package net.mcreator.transfinityimproved.util;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class PreatorGodHelper {
    public static boolean isGod(Player p) {
        if (p == null || p.getInventory() == null) return false;
        try {
            return p.getItemBySlot(EquipmentSlot.HEAD).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
                    && p.getItemBySlot(EquipmentSlot.CHEST).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
                    && p.getItemBySlot(EquipmentSlot.LEGS).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
                    && p.getItemBySlot(EquipmentSlot.FEET).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get();
        } catch (Exception e) {
            // Any exception during the lookup counts as not wearing the set.
            return false;
        }
    }

    public static boolean blockDamage(Object self) {
        if (self instanceof Player p)
            return p.getInventory() != null && isGod(p);
        // Non-players are never protected.
        return false;
    }

    public static boolean shouldCancelSetHealth(Object entity, float newHealth) {
        if (entity instanceof Player p) {
            if (!isGod(p)) return false;
            // Only drops are cancelled: 20 to 15 returns true, while 15 to 20 or an unchanged
            // value returns false.
            if (newHealth < p.getHealth()) return true;
        }
        return false;
    }
}
