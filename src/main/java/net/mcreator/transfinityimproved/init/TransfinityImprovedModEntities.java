/*
 * Registers twelve entity types with a deferred register under the mod id and gives each one its
 * attribute map when the attribute-creation event fires. Each holder field calls register, which
 * stores a supplier that builds the EntityType only when the registry is populated, so holders can
 * be resolved only after that. The nine titan types share a 0.6 by 1.8 hitbox and the three ball
 * types use 0.5 by 0.5, all in the MONSTER category. The holder list and the puts in
 * registerAttributes must be kept in step.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.mcreator.transfinityimproved.entity.FireBallEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowBallEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TransfinityImprovedModEntities {
	/**
	 * Must stay above the holder fields: their initialisers call register, which reads REGISTRY,
	 * and static fields initialise in textual order, so moving it down would leave it null at that
	 * point.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, TransfinityImprovedMod.MODID);
	/**
	 * The string becomes the path of the entity id under the mod id and must not repeat another
	 * name in this register; the constructor reference is the factory used to create each
	 * instance.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WitherZillaEntity>> WITHER_ZILLA = register("wither_zilla",
			EntityType.Builder.<WitherZillaEntity>of(WitherZillaEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowGolemTitanEntity>> SNOW_GOLEM_TITAN = register("snow_golem_titan",
			EntityType.Builder.<SnowGolemTitanEntity>of(SnowGolemTitanEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<UltimaIronGolemEntity>> ULTIMA_IRON_GOLEM = register("ultima_iron_golem",
			EntityType.Builder.<UltimaIronGolemEntity>of(UltimaIronGolemEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<OptimaWarrdenEntity>> OPTIMA_WARDEN = register("optima_warden",
			EntityType.Builder.<OptimaWarrdenEntity>of(OptimaWarrdenEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlazeTitanEntity>> BLAZE_TITAN = register("blaze_titan",
			EntityType.Builder.<BlazeTitanEntity>of(BlazeTitanEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnderColossusEntity>> ENDER_COLOSSUS = register("ender_colossus",
			EntityType.Builder.<EnderColossusEntity>of(EnderColossusEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieTitanEntity>> ZOMBIE_TITAN = register("zombie_titan",
			EntityType.Builder.<ZombieTitanEntity>of(ZombieTitanEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TitanFrostEntity>> TITAN_FROST = register("titan_frost",
			EntityType.Builder.<TitanFrostEntity>of(TitanFrostEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheVoidEntity>> THE_VOID = register("the_void",
			EntityType.Builder.<TheVoidEntity>of(TheVoidEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * The ball types use a smaller 0.5 by 0.5 box and are still in the MONSTER category, like the
	 * titans.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EnergyBallEntity>> ENERGY_BALL = register("energy_ball",
			EntityType.Builder.<EnergyBallEntity>of(EnergyBallEntity::new, MobCategory.MONSTER).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FireBallEntity>> FIRE_BALL = register("fire_ball",
			EntityType.Builder.<FireBallEntity>of(FireBallEntity::new, MobCategory.MONSTER).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowBallEntity>> SNOW_BALL = register("snow_ball",
			EntityType.Builder.<SnowBallEntity>of(SnowBallEntity::new, MobCategory.MONSTER).sized(0.5f, 0.5f));

	/**
	 * Wrapping build in a supplier delays it until the register fires. The ResourceKey is built
	 * from the mod id and registryname, the same string the entry is registered under, so the key
	 * names that entry's id.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(TransfinityImprovedMod.MODID, registryname))));
	}

	/**
	 * Attributes come from each entity class's createAttributes; every holder above has exactly
	 * one put here, and a holder left out would have no attribute set for its mob.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the entity types to be registered already when this event is posted; build()
		// turns the builder into the AttributeSupplier the event stores.
		event.put(WITHER_ZILLA.get(), WitherZillaEntity.createAttributes().build());
		event.put(SNOW_GOLEM_TITAN.get(), SnowGolemTitanEntity.createAttributes().build());
		event.put(ULTIMA_IRON_GOLEM.get(), UltimaIronGolemEntity.createAttributes().build());
		event.put(OPTIMA_WARDEN.get(), OptimaWarrdenEntity.createAttributes().build());
		event.put(BLAZE_TITAN.get(), BlazeTitanEntity.createAttributes().build());
		event.put(ENDER_COLOSSUS.get(), EnderColossusEntity.createAttributes().build());
		event.put(ZOMBIE_TITAN.get(), ZombieTitanEntity.createAttributes().build());
		event.put(TITAN_FROST.get(), TitanFrostEntity.createAttributes().build());
		event.put(THE_VOID.get(), TheVoidEntity.createAttributes().build());
		event.put(ENERGY_BALL.get(), EnergyBallEntity.createAttributes().build());
		event.put(FIRE_BALL.get(), FireBallEntity.createAttributes().build());
		event.put(SNOW_BALL.get(), SnowBallEntity.createAttributes().build());
	}
}
