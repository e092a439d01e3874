/*
 * Reacts to damage on an entity whose attacker holds the Crucible item in its main hand, unless
 * the target is one of the listed titan types. The target's health and max health are pushed to
 * negative infinity. A player target is then hit with a kill-type damage of Float.MAX_VALUE. Any
 * other target is discarded after a delay of 20 passed to queueServerWork. The event handler and
 * the public overload both feed the private execute, and nothing in execute reads, changes or
 * cancels the event.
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
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class CrucibleAttackProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingIncomingDamageEvent event) {
        // The source entity is null for damage that has no causing entity, such as falling or
        // fire, and execute then returns at its null check.
        if (event.getEntity() != null) {
            execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
        }
    }

    /**
     * Lets other procedures run the same logic without an event; passing null is fine because
     * execute never reads the event.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // The listed titan types are exempt from every Crucible effect, so this check must stay
        // ahead of the item tests.
        if (entity instanceof WitherZillaEntity || entity instanceof SnowGolemTitanEntity || entity instanceof UltimaIronGolemEntity
                || entity instanceof OptimaWarrdenEntity || entity instanceof BlazeTitanEntity || entity instanceof EnderColossusEntity
                || entity instanceof ZombieTitanEntity || entity instanceof TitanFrostEntity || entity instanceof TheVoidEntity) {
            return;
        }
        // An attacker that is not a LivingEntity is compared as ItemStack.EMPTY, which never
        // matches the Crucible. So only living attackers holding the item trigger either branch.
        if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.CRUCIBLE.get())
				&& (entity instanceof Player || entity instanceof ServerPlayer))) {
            if (entity instanceof LivingEntity _entity)
                _entity.setHealth(Float.NEGATIVE_INFINITY);
            {
                // The base value is only set when the entity's attribute map has MAX_HEALTH.
                if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
                    _livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(Double.NEGATIVE_INFINITY);
            }
            {
                if (entity instanceof LivingEntity _entity) {
                    AttributeInstance instance = _entity.getAttribute(Attributes.MAX_HEALTH);
                    // The modifier id is fixed and shared with the energy ball and fireball
                    // procedures, so a mark left by any of them is seen here. The hasModifier test
                    // keeps repeated hits from adding a second modifier with the same id.
                    AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:name"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
                    if (!instance.hasModifier(modifier.id()))
                        instance.addPermanentModifier(modifier);
                }
            }
            if (entity instanceof LivingEntity _entity) {
                // Clearing the post-hit cooldown stops the following hurt call from being ignored
                // as falling inside the invulnerability window.
                _entity.invulnerableTime = 0;
                // This hurt raises a nested damage event for the same entity. The genericKill
                // source has no causing entity, so the nested call stops at the null check and
                // does not recurse.
                _entity.hurt(_entity.damageSources().genericKill(), Float.MAX_VALUE);
            }
        } else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.CRUCIBLE.get())
				&& !(entity instanceof Player) && !(entity instanceof ServerPlayer))) {
            if (entity instanceof LivingEntity _entity)
                _entity.setHealth(Float.NEGATIVE_INFINITY);
            {
                if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
                    _livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(Double.NEGATIVE_INFINITY);
            }
            {
                if (entity instanceof LivingEntity _entity) {
                    AttributeInstance instance = _entity.getAttribute(Attributes.MAX_HEALTH);
                    AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:name"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
                    if (!instance.hasModifier(modifier.id()))
                        instance.addPermanentModifier(modifier);
                }
            }
            // The lambda captures the target. Discard runs only on the server side, so a
            // client-side copy is never removed here.
            TransfinityImprovedMod.queueServerWork(20, () -> {
                if (!entity.level().isClientSide())
                    entity.discard();
            });
        }
    }
}
