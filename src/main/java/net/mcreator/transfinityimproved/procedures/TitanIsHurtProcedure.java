/*
 * Intercepts damage to a titan whose health is already 0 or less. If the attacker is another
 * titan, the invulnerable flag is cleared. If the attacker is a player not holding the Crucible
 * and the damage is creative-player or generic-kill damage, the titan is made invulnerable and
 * refilled to full health. Other player hits on such a titan clear the flag. This handler listens
 * to the same pre-damage event as TitanIsHurt2Procedure, so both can act on one hit, and nothing
 * here sets which of them runs first.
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
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class TitanIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			// The attacker may be null for environmental damage, which the null check below
			// ignores.
			execute(event, event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Health is read in the pre-damage event, before this hit lowers it. The test therefore
		// matches only titans that are already at 0 or below when struck.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)) <= 0
				&& (entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity || entity instanceof SnowGolemTitanEntity
						|| entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
						|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity)
				&& (sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof SnowGolemTitanEntity
						|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity
						|| sourceentity instanceof EnderColossusEntity || sourceentity instanceof ZombieTitanEntity)) {
			// A titan hitting a zero-health titan leaves the target vulnerable.
			entity.setInvulnerable(false);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)) <= 0
				&& (entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity || entity instanceof SnowGolemTitanEntity
						|| entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
						|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity)
				&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
			// This uses the same item and damage-kind test as TitanIsHurt2Procedure. For example,
			// a creative player hitting without the Crucible takes the inner branch, while a
			// survival player's hit takes the else branch.
			if ((((sourceentity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE
					.get()
					&& (damagesource.isCreativePlayer() || damagesource.is(DamageTypes.GENERIC_KILL))) {
				// Whenever the outer test holds, this test's first clause is already true, so the
				// inner block always runs.
				if ((((sourceentity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
						.getItem() != TransfinityImprovedModItems.CRUCIBLE.get() || damagesource.isCreativePlayer()
						|| damagesource.is(DamageTypes.GENERIC_KILL)) {
					entity.setInvulnerable(true);
					// Refilling to getMaxHealth lifts the titan out of the <= 0 range, so later
					// hits skip both branches until its health falls to 0 again. For example, a
					// maximum of 500 takes health from 0 back to 500.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				}
			} else {
				// Any other player hit on a zero-health titan, including one made with the
				// Crucible in the main hand, clears the flag without restoring health.
				entity.setInvulnerable(false);
			}
		}
	}
}
