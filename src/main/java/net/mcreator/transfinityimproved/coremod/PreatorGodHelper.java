package net.mcreator.transfinityimproved.coremod;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Helpers for the full Preator armor set and for sanitizing health values.
 */
public final class PreatorGodHelper {

  private static final String PLAYER_CLASS_NAME = "net.minecraft.world.entity.player.Player";

  private PreatorGodHelper() {}

  /**
   * Returns true if the entity is a player that currently wears the full Preator armor set.
   */
  public static boolean isGod(LivingEntity entity) {
    // Any exception yields false, so callers never see one from this check.
    try {
      // Player check by class name along the class hierarchy
      boolean playerType = false;
      // Walking superclasses by name makes any Player subclass count, without referencing the
      // Player class directly.
      for (Class<?> cls = entity.getClass(); cls != null; cls = cls.getSuperclass()) {
        if (PLAYER_CLASS_NAME.equals(cls.getName())) {
          playerType = true;
          break;
        }
      }
      if (!playerType) return false;

      // All four slots must hold the exact Preator items; one missing or different piece means
      // false.
      return entity.getItemBySlot(EquipmentSlot.HEAD).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
          && entity.getItemBySlot(EquipmentSlot.CHEST).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
          && entity.getItemBySlot(EquipmentSlot.LEGS).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
          && entity.getItemBySlot(EquipmentSlot.FEET).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get();
    } catch (Exception e) {
      return false;
    }
  }

  /** Heal to max if max health is valid. */
  public static void restoreHealth(LivingEntity entity) {
    try {
      float max = entity.getMaxHealth();
      // An infinite max passes this check and is applied.
      if (max > 0.0F && !Float.isNaN(max)) {
        entity.setHealth(max);
      }
    } catch (Exception e) {
      // Exceptions are ignored.
    }
  }

  /**
   * For god players: returns at least 1, or the max health (20 if invalid) when the value is NaN or not positive.
   * For other entities: NaN and negative infinity become 0.
   */
  public static float safeHealth(LivingEntity entity, float original) {
    try {
      if (isGod(entity)) {
        float max = entity.getMaxHealth();
        // Example: a god player with max 40 and original -5 gets 40; with max NaN and original 0
        // gets 20; with original 0.5 gets 1.
        float safeMax = (max > 0.0F && !Float.isNaN(max)) ? max : 20.0F;
        if (Float.isNaN(original) || original <= 0.0F) {
          return safeMax;
        }
        return Math.max(original, 1.0F);
      }

      if (Float.isNaN(original)) return 0.0F;
      // Positive infinity and finite negative values are returned unchanged.
      if (Float.isInfinite(original) && original < 0.0F) return 0.0F;
      return original;
    } catch (Exception e) {
      return original;
    }
  }
}
