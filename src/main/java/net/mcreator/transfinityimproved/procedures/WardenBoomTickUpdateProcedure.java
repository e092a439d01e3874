/*
 * On every entity tick, checks whether the entity is an OptimaWarrdenEntity with a target and its
 * persistent "warden1" counter at 299, and if so sweeps every entity near it. Each other living
 * entity that is not one of the eight listed titan types and is not wearing the full four-piece
 * Preator set is queued to lose its armor and gain an unbounded negative max-health modifier. The
 * listed titan types, including other wardens, instead lose a fifteenth of their max health at
 * once. The public overload runs the same logic without an event.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class WardenBoomTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Pre runs before the entity's own tick, and the entity's current position becomes the
		// center of the sweep.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the shared logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Fires only while the counter reads exactly 299 and the warden has a target, so the
		// counter moves on to 300 in this tick and WardenTickProcedure resets it to 0: once a cycle.
		if ((entity instanceof OptimaWarrdenEntity _entMob && _entMob.getTarget() != null && entity.getPersistentData().getDoubleOr("warden1", 0) == 299)) {
			{
				// A zero-size box at the warden's position, grown by 50 on each side, gives a
				// 100-block cube and not a sphere. A warden at (0, 64, 0) reaches x and z from -50
				// to 50 and y from 14 to 114.
				Vec3 _center = new Vec3(x, y, z);
				// Sorting by squared distance puts the nearest entities first; it only changes the
				// order in which work is queued and damage is applied.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the warden itself, but other wardens in range still fall into the
					// titan branch below.
					if (entity != entityiterator) {
						// Non-living entities yield an empty stack, which never matches a Preator
						// piece, so they pass this test and are then stopped by the LivingEntity
						// check below.
						if (!((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _livEnt10 ? _livEnt10.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _livEnt14 ? _livEnt14.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
							if ((entityiterator instanceof LivingEntity) && !(entityiterator instanceof SnowGolemTitanEntity) && !(entityiterator instanceof UltimaIronGolemEntity) && !(entityiterator instanceof OptimaWarrdenEntity)
									&& !(entityiterator instanceof BlazeTitanEntity) && !(entityiterator instanceof EnderColossusEntity) && !(entityiterator instanceof ZombieTitanEntity) && !(entityiterator instanceof TitanFrostEntity)
									&& !(entityiterator instanceof TheVoidEntity)) {
								// Strip armor and drop max health to negative infinity after a short delay
								TransfinityImprovedMod.queueServerWork(40, () -> {
									// The armor is checked when the work is queued, not when it
									// runs, so an entity that puts on the full set during the
									// delay is still stripped.
									if (entityiterator instanceof LivingEntity _livEnt17)
										_livEnt17.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
									if (entityiterator instanceof LivingEntity _livEnt20)
										_livEnt20.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
									if (entityiterator instanceof LivingEntity _livEnt23)
										_livEnt23.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
									if (entityiterator instanceof LivingEntity _livEnt26)
										_livEnt26.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
									if (entityiterator instanceof LivingEntity _livEnt29) {
										// The fixed id makes every boom use the same modifier, so
										// the check below stops a later boom from adding it to the
										// same entity again.
										AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:name"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
										if (!_livEnt29.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id()))
											_livEnt29.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(_modifier);
									}
								});
							}
						}
						// Listed titans are hit whatever armor they wear, because this test does
						// not depend on the Preator check above.
						if ((entityiterator instanceof SnowGolemTitanEntity || entityiterator instanceof UltimaIronGolemEntity || entityiterator instanceof OptimaWarrdenEntity || entityiterator instanceof BlazeTitanEntity || entityiterator instanceof EnderColossusEntity
								|| entityiterator instanceof ZombieTitanEntity || entityiterator instanceof TitanFrostEntity || entityiterator instanceof TheVoidEntity) && entityiterator instanceof LivingEntity _livEnt61) {
							// Health is set directly rather than through damage, so armor does not
							// reduce it. With 300 max health and 300 current health the result is
							// 300 - 20 = 280, and fifteen booms from full remove all of it.
							_livEnt61.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt65 ? _livEnt65.getHealth() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt63 ? _livEnt63.getMaxHealth() : -1) / 15d)));
						}
					}
				}
			}
		}
	}
}
