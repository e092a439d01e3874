/*
 * Filters incoming damage to eight titan entity types by who dealt it. The NeoForge handler passes
 * the damaged entity and the entity that caused the damage to execute, which picks one branch by
 * the target's type. Some attackers hold neither the crucible item in the main hand nor count as a
 * titan type or WitherZillaEntity; their damage is zeroed and the event cancelled. Every other
 * attacker clears the target's invulnerable flag and replaces the damage with the target's current
 * health minus its max health over a per-type divisor. The public two-argument overload has no
 * event, so only the invulnerability change takes effect there.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Registers the static handler with the NeoForge event bus, so it sees every incoming damage to a
 * living entity.
 */
@EventBusSubscriber
public class TitanisattackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The causing entity is null for damage that no entity dealt; execute then returns and the
		// event keeps its original amount.
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Runs the checks without an event, so the pattern matches on event fail and no amount or
	 * cancellation is set; only the invulnerable flag can change.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * Picks one branch by the target's type in the order written, so a target matching several
	 * types only gets the first. WitherZillaEntity is tested only as an attacker, never as a
	 * target, so damage to it is not changed here unless it also matches a target type.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A null target or attacker ends the call with no change.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof EnderColossusEntity) {
			// The hit is blocked only when both hold: the attacker's main-hand item is not the
			// crucible, and the attacker is none of the eight titan types or WitherZillaEntity. A
			// non-living attacker counts as holding an empty stack, so it is blocked unless it is
			// one of the listed types.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity)
					&& !(sourceentity instanceof EnderColossusEntity) && !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity)
					&& !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				// On a direct call event is null, so this step and the cancellation below are
				// skipped and a blocked hit has no effect at all.
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				// LivingIncomingDamageEvent is cancellable, so this test matches whenever the one
				// above did, and cancelling stops the damage from being applied.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				// This condition is the exact negation of the block test, so every attacker that
				// reaches this method lands in one of the two branches. The flag is cleared before
				// the amount is replaced.
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Precedence divides only the max health: with health 1400 and max health 1400
					// the amount is 1400 - 1400 / 350 = 1396, computed in double and cast to
					// float. A non-living target would give -1 - (-1 / 350), about -0.997.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 350.0));
				}
			}
		} else if (entity instanceof SnowGolemTitanEntity) {
			// Same attacker test as the ender colossus branch; the branches differ only in the
			// divisor used below.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Inside each branch the amount is zeroed before cancelling, and nothing later
					// in the method reads it.
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// The divisor here is 40, the smallest of the eight: with health 200 and max
					// health 200 the amount is 200 - 5 = 195.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 40.0));
				}
			}
		} else if (entity instanceof UltimaIronGolemEntity) {
			// Same attacker test again; a crucible in the main hand lets any living attacker
			// through.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 150: with health 600 and max health 900 the amount is 600 - 6 = 594.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 150.0));
				}
			}
		} else if (entity instanceof OptimaWarrdenEntity) {
			// Same test as above; titan types and WitherZillaEntity pass whatever they hold.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 350, as in the ender colossus branch: health 350 and max health 700
					// give 350 - 2 = 348.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 350.0));
				}
			}
		} else if (entity instanceof BlazeTitanEntity) {
			// Same attacker test; a non-titan attacker holding anything other than the crucible is
			// blocked.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 150: health 150 and max health 150 give 150 - 1 = 149.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 150.0));
				}
			}
		} else if (entity instanceof ZombieTitanEntity) {
			// Same attacker test; the crucible check compares the item type only, not the stack's
			// count or data.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 150, so max health 3000 takes 20 off the current health: health 2000
					// gives 1980.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 150.0));
				}
			}
		} else if (entity instanceof TitanFrostEntity) {
			// Same attacker test; the event is cancelled only on the blocked path, never on the
			// pass path.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 150: health 1 and max health 300 give 1 - 2 = -1, a negative amount.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 150.0));
				}
			}
		} else if (entity instanceof TheVoidEntity) {
			// Last target type; a target matching none of the eight branches passes through with
			// no change.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE.get()) && (!(sourceentity instanceof SnowGolemTitanEntity)
					&& !(sourceentity instanceof UltimaIronGolemEntity) && !(sourceentity instanceof OptimaWarrdenEntity) && !(sourceentity instanceof BlazeTitanEntity) && !(sourceentity instanceof EnderColossusEntity)
					&& !(sourceentity instanceof ZombieTitanEntity) && !(sourceentity instanceof TitanFrostEntity) && !(sourceentity instanceof TheVoidEntity) && !(sourceentity instanceof WitherZillaEntity))) {
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					livingIncomingDamageEvent.setAmount(0);
				}
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.CRUCIBLE.get() || sourceentity instanceof SnowGolemTitanEntity
					|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity || sourceentity instanceof EnderColossusEntity
					|| sourceentity instanceof ZombieTitanEntity || sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof WitherZillaEntity) {
				// As in every pass branch, the flag is cleared whether or not an event is present.
				entity.setInvulnerable(false);
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent) {
					// Divisor 150: health 450 and max health 450 give 450 - 3 = 447.
					livingIncomingDamageEvent.setAmount((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 150.0));
				}
			}
		}
	}
}
