/*
 * Handles the death sequence of eight titan entity types on every entity tick. While a titan's
 * health is 5 or less, a persistent "titandeathtagnum" counter grows by one per tick. Once that
 * test fails with the counter at 20 or more, a fixed set of loot drops at the given position, the
 * "titandeathtag" flag is set and the counter is cleared. From then on, any titan carrying the
 * flag has its health pinned to 1 and a delayed discard queued, with a delay that depends on its
 * type.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * EventBusSubscriber registers the static SubscribeEvent method below on the NeoForge event bus,
 * so no manual registration is needed.
 */
@EventBusSubscriber
public class TitanDieHandlerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Fires for every entity before it ticks, so the type checks below do all the filtering.
		// Drops use the ticking entity's own level and coordinates, so they land where it stands.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Lets callers without an event run the same logic by passing a null event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Health of 5 or less counts as dying. Each tick spent there adds one to the counter, so
		// 20 such ticks arm the drop.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5
				&& (entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity || entity instanceof SnowGolemTitanEntity
						|| entity instanceof UltimaIronGolemEntity || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity
						|| entity instanceof EnderColossusEntity || entity instanceof ZombieTitanEntity)) {
			entity.getPersistentData().putDouble("titandeathtagnum", entity.getPersistentData().getDoubleOr("titandeathtagnum", 0) + 1);
		} else if (entity.getPersistentData().getDoubleOr("titandeathtagnum", 0) >= 20) {
			{
				// This branch runs only when the dying test fails, meaning health is above 5 or
				// the entity is not a titan, and the counter is at least 20. The drops happen on
				// that single tick.
				if (world instanceof ServerLevel _origlevel) {
					// Each drop is a separate single-stack ItemEntity at the same x, y, z, each
					// with a 10-tick pick-up delay.
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.PREATOR_HELMET.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.PREATOR_LEGGINGS.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.PREATOR_BOOTS.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.CRUCIBLE.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(TransfinityImprovedModItems.WITHER_ZILLA_SPAWN_EGG.get()));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					// This block and the four after it are identical, so five separate
					// command-block item entities are spawned.
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(Blocks.COMMAND_BLOCK));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(Blocks.COMMAND_BLOCK));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(Blocks.COMMAND_BLOCK));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(Blocks.COMMAND_BLOCK));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel _origlevel) {
					ItemEntity entityToSpawn = new ItemEntity(_origlevel, x, y, z, new ItemStack(Blocks.COMMAND_BLOCK));
					entityToSpawn.setPickUpDelay(10);
					_origlevel.addFreshEntity(entityToSpawn);
				}
			}
			// The flag is set after the drops and nothing in this class clears it. The removal
			// branches below therefore run on this tick and on every later tick.
			entity.getPersistentData().putBoolean("titandeathtag", true);
			// Clearing the counter means another 20 low-health ticks must pass before the drop
			// branch can fire again.
			entity.getPersistentData().putDouble("titandeathtagnum", 0);
		}
		// Each titan type below gets the same treatment: health is forced to 1 and a discard is
		// queued. Only the delay argument differs: 160, 40, 80, 80, 240, 10, 10 and 10, in the
		// order listed.
		if (entity instanceof OptimaWarrdenEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			// Health 1 stays within the <= 5 range, so the counter above keeps rising on later
			// ticks while the discard is pending.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			// The task captures the entity, and the client-side check limits the discard to
			// server-side levels.
			TransfinityImprovedMod.queueServerWork(160, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof ZombieTitanEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			TransfinityImprovedMod.queueServerWork(40, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof UltimaIronGolemEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			TransfinityImprovedMod.queueServerWork(80, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof SnowGolemTitanEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			TransfinityImprovedMod.queueServerWork(80, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof EnderColossusEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			// This type has the longest delay of the set.
			TransfinityImprovedMod.queueServerWork(240, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof TitanFrostEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			// The Frost, Void and Blaze types share the shortest delay of 10.
			TransfinityImprovedMod.queueServerWork(10, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof TheVoidEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			TransfinityImprovedMod.queueServerWork(10, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
		if (entity instanceof BlazeTitanEntity && entity.getPersistentData().getBooleanOr("titandeathtag", false) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			TransfinityImprovedMod.queueServerWork(10, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
		}
	}
}
