/*
 * Declares the mod's items in a deferred item register under the transfinity_improved namespace: a
 * crucible, four Preator armor pieces and one spawn egg per mob. Entries are built lazily when the
 * register fires, through the register helper, which gives every item its own default
 * Item.Properties. PreatorGodHelper compares worn equipment against the get() results of the four
 * armor entries by identity.
 */
package net.mcreator.transfinityimproved.init;

import java.util.function.Function;

import net.mcreator.transfinityimproved.item.CrucibleItem;
import net.mcreator.transfinityimproved.item.PreatorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TransfinityImprovedModItems {
	/**
	 * This field must stay above the entries. Static fields initialise in textual order and
	 * register() reads REGISTRY, so moving it lower would leave it null during those calls.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("transfinity_improved");
	public static final DeferredItem<Item> CRUCIBLE = register("crucible", CrucibleItem::new);
	public static final DeferredItem<Item> PREATOR_HELMET = register("preator_helmet", PreatorItem.Helmet::new);
	public static final DeferredItem<Item> PREATOR_CHESTPLATE = register("preator_chestplate", PreatorItem.Chestplate::new);
	public static final DeferredItem<Item> PREATOR_LEGGINGS = register("preator_leggings", PreatorItem.Leggings::new);
	public static final DeferredItem<Item> PREATOR_BOOTS = register("preator_boots", PreatorItem.Boots::new);
	/**
	 * The lambda delays WITHER_ZILLA.get() until the item is actually built, so the entity type is
	 * looked up at registration time rather than when this class loads.
	 */
	public static final DeferredItem<Item> WITHER_ZILLA_SPAWN_EGG = register("wither_zilla_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.WITHER_ZILLA.get(), properties));
	public static final DeferredItem<Item> SNOW_GOLEM_TITAN_SPAWN_EGG = register("snow_golem_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.SNOW_GOLEM_TITAN.get(), properties));
	public static final DeferredItem<Item> ULTIMA_IRON_GOLEM_SPAWN_EGG = register("ultima_iron_golem_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ULTIMA_IRON_GOLEM.get(), properties));
	public static final DeferredItem<Item> OPTIMA_WARDEN_SPAWN_EGG = register("optima_warden_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.OPTIMA_WARDEN.get(), properties));
	public static final DeferredItem<Item> BLAZE_TITAN_SPAWN_EGG = register("blaze_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.BLAZE_TITAN.get(), properties));
	public static final DeferredItem<Item> ENDER_COLOSSUS_SPAWN_EGG = register("ender_colossus_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ENDER_COLOSSUS.get(), properties));
	public static final DeferredItem<Item> ZOMBIE_TITAN_SPAWN_EGG = register("zombie_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ZOMBIE_TITAN.get(), properties));
	public static final DeferredItem<Item> TITAN_FROST_SPAWN_EGG = register("titan_frost_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.TITAN_FROST.get(), properties));
	public static final DeferredItem<Item> THE_VOID_SPAWN_EGG = register("the_void_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.THE_VOID.get(), properties));

	/**
	 * Takes a factory from properties to item, so one helper serves both constructor references
	 * and spawn-egg lambdas. The bounded wildcard keeps the returned DeferredItem typed to I.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// A new Properties object is created on each call, so no settings are shared between
		// items.
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
