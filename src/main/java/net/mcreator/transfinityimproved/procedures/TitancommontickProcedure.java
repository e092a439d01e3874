/*
 * Reapplies protective effects and floors the health of eight titan entity types on every entity
 * tick. The NeoForge handler forwards each ticking entity to execute, which ignores every other
 * type. For a titan it renews five short effects on the logical server, zeroes the death animation
 * counter, and lifts health back to 1 once it is at zero or below. The public one-argument
 * overload runs the same logic without an event.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class TitancommontickProcedure {
	/**
	 * Fires at the start of each entity's tick, before its own update, so the health floor below
	 * is already in place when that update runs.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SnowGolemTitanEntity || entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
				|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity || entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity) {
			// Each effect lasts 2 ticks and is renewed every tick, so it stays active only while
			// this handler keeps running. All five use amplifier 1024, and the two false arguments
			// make them non-ambient and hide their particles.
			if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.level().isClientSide())
				_livingEntity0.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 1024, false, false));
			if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.level().isClientSide())
				_livingEntity1.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 1024, false, false));
			if (entity instanceof LivingEntity _livingEntity2 && !_livingEntity2.level().isClientSide())
				_livingEntity2.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 1024, false, false));
			if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.level().isClientSide())
				_livingEntity3.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 1024, false, false));
			if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.level().isClientSide())
				_livingEntity4.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 1024, false, false));
			// Unlike the effects, this reset and the health floor below are not limited to the
			// server side, so they also run on the client copy.
			if (entity instanceof LivingEntity _entity)
				_entity.deathTime = 0;
		}
		if (entity instanceof SnowGolemTitanEntity || entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
				|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity || entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity) {
			// A non-living entity yields -1 here, which passes the test, but the inner instanceof
			// then skips it. A living titan at 0 health or less is set back to 1.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 0) {
				if (entity instanceof LivingEntity _livingEntity6)
					_livingEntity6.setHealth(1);
			}
		}
	}
}
