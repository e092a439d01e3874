/*
 * Runs the energy ball's periodic update. It scans every entity in a 100-block cube around (x, y,
 * z), nearest first, and skips the ball itself. A living non-titan that is not wearing the full
 * Preator set gets a task queued 40 later: the task empties its four armour slots and adds the
 * shared negative-infinity max-health modifier. Each titan in range loses max health / 750 per
 * call. The ball is then marked invulnerable. Once it touches ground, sits inside a non-empty
 * block or is in water or a bubble column, the server side explodes it at power 15 and discards
 * it.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;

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
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnergyBallOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        Vec3 center = new Vec3(x, y, z);
        // inflate(50) on a zero-size box gives a 100×100×100 cube, not a sphere. Sorting by
        // squared distance only fixes the order in which targets are handled and tasks are queued;
        // it does not change which entities are hit.
        for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(100 / 2d), e -> true).stream()
                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
            // The titan drain is a share of max health. For example, a titan with 1500 max health
            // loses 1500 / 750 = 2 health per call, so from full it needs 750 calls if nothing
            // else changes its health.
            if (entity != entityiterator) {
                // The negated group is true unless all four Preator pieces are worn; a partial set
                // gives no protection. WitherZillaEntity, which the Crucible handler exempts, is
                // not excluded here.
                if (!((((entityiterator instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
                        && (((entityiterator instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
                        && (((entityiterator instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
                        && (((entityiterator instanceof LivingEntity _livHasSlot ? _livHasSlot.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()))
                        && (entityiterator instanceof LivingEntity)
                        && !(entityiterator instanceof SnowGolemTitanEntity) && !(entityiterator instanceof UltimaIronGolemEntity)
                        && !(entityiterator instanceof OptimaWarrdenEntity) && !(entityiterator instanceof BlazeTitanEntity)
                        && !(entityiterator instanceof EnderColossusEntity) && !(entityiterator instanceof ZombieTitanEntity)
                        && !(entityiterator instanceof TitanFrostEntity) && !(entityiterator instanceof TheVoidEntity)) {
                    // A target that stays in range gets a new task on every call, so tasks can
                    // pile up. When a task runs it re-checks only the LivingEntity type, not the
                    // armour or the distance.
                    TransfinityImprovedMod.queueServerWork(40, () -> {
                        if (entityiterator instanceof LivingEntity _entity) {
                            // An ItemStack made from air is empty, so this clears the slot.
                            _entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
                        }
                        if (entityiterator instanceof LivingEntity _entity) {
                            _entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
                        }
                        if (entityiterator instanceof LivingEntity _entity) {
                            _entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
                        }
                        if (entityiterator instanceof LivingEntity _entity) {
                            _entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
                        }
                        {
                            if (entityiterator instanceof LivingEntity _entity) {
                                AttributeInstance instance = _entity.getAttribute(Attributes.MAX_HEALTH);
                                AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:name"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
                                // The hasModifier guard lets stacked tasks run without adding the
                                // same modifier id twice.
                                if (!instance.hasModifier(modifier.id()))
                                    instance.addPermanentModifier(modifier);
                            }
                        }
                    });
                }
                // Titans in range lose a share of their max health each tick
                if (entityiterator instanceof SnowGolemTitanEntity || entityiterator instanceof UltimaIronGolemEntity
                        || entityiterator instanceof OptimaWarrdenEntity || entityiterator instanceof BlazeTitanEntity
                        || entityiterator instanceof EnderColossusEntity || entityiterator instanceof ZombieTitanEntity
                        || entityiterator instanceof TitanFrostEntity || entityiterator instanceof TheVoidEntity)
                    if (entityiterator instanceof LivingEntity _entity)
                        _entity.setHealth((float) ((entityiterator instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1)
                                - ((entityiterator instanceof LivingEntity _entGetMax ? _entGetMax.getMaxHealth() : -1) / 750.0)));
            }
        }
        // The flag is set again on every call and is never cleared here.
        entity.setInvulnerable(true);
        // BlockPos.containing floors each coordinate; a ball at (10.4, 64.9, -3.2) tests block
        // (10, 64, -4). A non-empty block there, including a fluid block, counts as impact even
        // when the ball is not on the ground.
        if ((entity.onGround() || !world.isEmptyBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))
				|| (entity.isInWater() || entity.isUnderWater() || isInWaterOrBubble(entity)))) {
			// The explosion needs a Level, and it is only made on the server, since a
			// LevelAccessor is not always a Level.
			if (world instanceof Level _level) {
			    if (!_level.isClientSide()) {
			        // A power-15 explosion with no source entity. The ball is then removed, so it
			        // explodes only once.
			        _level.explode(null, entity.getX(), entity.getY(), entity.getZ(), 15, Level.ExplosionInteraction.MOB);
			        // Discarding right after the explosion means a ball explodes at most once,
			        // even if it still meets the impact test.
			        entity.discard();
			    }
			}
		}
    }
	
	/**
	 * True when the entity is in water, or when the block state at its position is a bubble
	 * column.
	 */
	private static boolean isInWaterOrBubble(Entity entity) {
	    return entity.isInWater() || entity.getInBlockState().is(Blocks.BUBBLE_COLUMN);
	}
}
