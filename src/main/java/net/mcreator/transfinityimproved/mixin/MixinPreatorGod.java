/*
 * Makes a player wearing all four Preator pieces unkillable by hooking LivingEntity methods. Each
 * hook first narrows to a Player and checks the full set with isGod; other entities, and players
 * without the set, fall through to normal behaviour except in godLoop. The hooks cancel or
 * override damage, health and absorption loss, death, kill, removal, pickability and the
 * dead-or-dying check. godLoop runs after each base tick and edits attribute base values, which
 * persist on the player; removing the set undoes them only through godLoop's clamps on later
 * ticks.
 */
package net.mcreator.transfinityimproved.mixin;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class, priority = Integer.MAX_VALUE) 
public class MixinPreatorGod {

    private boolean isGod(Player player) {
        // A null player or inventory counts as not wearing the set.
        if (player == null || player.getInventory() == null) return false;
        return player.getItemBySlot(EquipmentSlot.HEAD).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get() &&
               player.getItemBySlot(EquipmentSlot.CHEST).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get() &&
               player.getItemBySlot(EquipmentSlot.LEGS).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get() &&
               player.getItemBySlot(EquipmentSlot.FEET).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get();
    }

    /**
     * Reporting false makes the player unpickable while the set is worn.
     */
    @Inject(method = "isPickable", at = @At("HEAD"), cancellable = true)
    private void noPickable(CallbackInfoReturnable<Boolean> cir) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Setting a return value at the head skips the whole damage method for this call.
     */
    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void cancelHurtServer(ServerLevel level, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Also blocked on its own, so code that reaches actuallyHurt without hurtServer still deals no
     * damage.
     */
    @Inject(method = "actuallyHurt", at = @At("HEAD"), cancellable = true)
    private void cancelActuallyHurt(ServerLevel level, DamageSource source, float amount, CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void blockSetHealth(float health, CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                // Any decrease is dropped: setting 30 while at 40 does nothing, and setting 0 at
                // 40 is caught here too.
                if (health < player.getHealth()) {
                    ci.cancel();
                    return;
                }
                // Reached only when the new value is not below current health, such as 0 at 0
                // health, or NaN, which fails the comparison above. The nested setHealth call goes
                // through this hook again, but max health exceeds current health and is positive,
                // so it runs normally.
                if (health <= 0.0F || Float.isNaN(health)) {
                    player.setHealth(player.getMaxHealth());
                    ci.cancel();
                }
            }
        }
    }

    @Inject(method = "setAbsorptionAmount", at = @At("HEAD"), cancellable = true)
    private void blockAbsorption(float amount, CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            // Only reductions are blocked: 8 to 4 is cancelled, 4 to 8 goes through.
            if (isGod(player) && amount < player.getAbsorptionAmount()) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void cancelDeath(DamageSource cause, CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                // Health is refilled before cancelling so the player is not left alive at zero
                // health.
                player.setHealth(player.getMaxHealth());
                ci.cancel();
            }
        }
    }

    @Inject(method = "isDeadOrDying", at = @At("HEAD"), cancellable = true)
    private void neverDead(CallbackInfoReturnable<Boolean> cir) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(method = "kill", at = @At("HEAD"), cancellable = true)
    private void blockKill(CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            if (isGod(player)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void safeRemove(Entity.RemovalReason reason, CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            // Other removal reasons still go through, so the player can still leave the world
            // normally.
            if (isGod(player) && (reason == Entity.RemovalReason.KILLED || reason == Entity.RemovalReason.DISCARDED)) {
                ci.cancel();
            }
        }
    }

    /**
     * Runs at the end of every base tick for every player.
     */
    @Inject(method = "baseTick", at = @At("TAIL"))
    private void godLoop(CallbackInfo ci) {
        if ((LivingEntity)(Object)this instanceof Player player) {
            boolean god = isGod(player);

            AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
            AttributeInstance armorAttr = player.getAttribute(Attributes.ARMOR);

            // Applies to every player without the set: base max health is capped at 20, base
            // armour at 0 and health at the resulting max health, so modifiers still count.
            if (!god) {
                // Restore vanilla defaults when not wearing set
                if (maxHealthAttr != null && maxHealthAttr.getBaseValue() > 20.0) {
                    maxHealthAttr.setBaseValue(20.0);
                }
                if (armorAttr != null && armorAttr.getBaseValue() > 0.0) {
                    armorAttr.setBaseValue(0.0);
                }
                if (player.getHealth() > player.getMaxHealth()) {
                    player.setHealth(player.getMaxHealth());
                }
                // Don't do any godmode stuff below
                return;
            }

            // Godlike stats only when wearing set
            if (maxHealthAttr != null && maxHealthAttr.getBaseValue() < 1000000.0 * 1000.0) {
                // Base max health is raised to 1,000,000,000 only when below it, so a higher base
                // is kept; armour below works the same way with 1000.
                maxHealthAttr.setBaseValue(1000000.0 * 1000.0);
            }
            if (armorAttr != null && armorAttr.getBaseValue() < 1000.0) {
                armorAttr.setBaseValue(1000.0);
            }

            // Read after the base change, so health is topped up to the new maximum on the first
            // tick the set is complete.
            float max = player.getMaxHealth();
            if (player.getHealth() < max) {
                player.setHealth(max);
            }

            // These fields are written on every tick: damage cooldown held at 20, hurt and death
            // counters held at 0, fire, fall distance and air reset.
            player.invulnerableTime = 20;
            player.hurtTime = 0;
            player.deathTime = 0;
            player.setRemainingFireTicks(0);
            player.fallDistance = 0.0;
            player.setAirSupply(player.getMaxAirSupply());

            // Any fall below y -64 moves the player to y 100 at the same x and z, whatever the
            // dimension's height.
            if (player.getY() < -64.0) {
                player.teleportTo(player.getX(), 100.0, player.getZ());
            }
        }
    }
}
