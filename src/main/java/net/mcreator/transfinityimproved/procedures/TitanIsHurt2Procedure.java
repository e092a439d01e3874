/*
 * Toggles a titan's invulnerable flag whenever it takes damage, based on what dealt that damage.
 * Damage from another titan clears the flag. Damage from a player sets or clears it depending on
 * the held item and the damage kind. Hits with no attacking entity, or from anything else, leave
 * the flag as it was.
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
public class TitanIsHurt2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is the attacker. It is null for damage without a causing
			// entity, and the null check below then returns early.
			execute(event, event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		if ((entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity || entity instanceof SnowGolemTitanEntity
				|| entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
				|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity)
				&& (sourceentity instanceof TitanFrostEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof SnowGolemTitanEntity
						|| sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof OptimaWarrdenEntity || sourceentity instanceof BlazeTitanEntity
						|| sourceentity instanceof EnderColossusEntity || sourceentity instanceof ZombieTitanEntity)) {
			// Titan-on-titan damage always leaves the target vulnerable.
			entity.setInvulnerable(false);
		} else {
			if ((entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity || entity instanceof SnowGolemTitanEntity
					|| entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
					|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity)
					&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
				// The flag is set only when the player is not holding the Crucible and the hit is
				// creative-player damage or the generic kill type. For example, a creative player
				// hitting bare-handed sets it, while a survival player's normal hit, or any hit
				// with the Crucible in the main hand, clears it.
				if ((((sourceentity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != TransfinityImprovedModItems.CRUCIBLE
						.get()
						&& (damagesource.isCreativePlayer() || damagesource.is(DamageTypes.GENERIC_KILL))) {
					// Whenever the outer test holds, this test's first clause is already true, so
					// this branch always runs.
					if ((((sourceentity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
							.getItem() != TransfinityImprovedModItems.CRUCIBLE.get() || damagesource.isCreativePlayer()
							|| damagesource.is(DamageTypes.GENERIC_KILL)) {
						entity.setInvulnerable(true);
					}
				} else {
					// Reached for every other player hit on a titan, including any hit made while
					// holding the Crucible.
					entity.setInvulnerable(false);
				}
			}
		}
	}
}
