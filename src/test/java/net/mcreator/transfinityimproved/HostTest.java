/*
 * Shared base for the mod's checks. Mod loading runs in a static @BeforeAll, and before each test
 * openLevel builds a new ServerLevel, adds a ServerPlayer and makes it the client's player with no
 * screen open. spawn and add create entities from their types with the COMMAND reason and add them
 * to that level, and tick advances server and client together.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities.*;

import java.util.List;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once in the stand-in host, as the game does, and gives each test a fresh flat level
 * with the local player.
 */
public abstract class HostTest {
	/**
	 * The nine boss types, in the order of their spawn eggs.
	 */
	protected static final List<DeferredHolder<EntityType<?>, ? extends EntityType<?>>> BOSS_TYPES = List.of(WITHER_ZILLA, SNOW_GOLEM_TITAN, ULTIMA_IRON_GOLEM, OPTIMA_WARDEN,
			BLAZE_TITAN, ENDER_COLOSSUS, ZOMBIE_TITAN, TITAN_FROST, THE_VOID);
	/**
	 * Replaced before every test, so entities, events and equipment never carry over from one test
	 * to the next.
	 */
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeAll
	static void boot() throws Exception {
		ModLoader.load();
	}

	@BeforeEach
	void openLevel() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
		// The client reads this test's player, so HUD and screen checks see the current level's
		// state.
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().screen = null;
	}

	@SuppressWarnings("unchecked")
	protected <T extends Entity> T spawn(DeferredHolder<EntityType<?>, EntityType<T>> type, double x, double y, double z) {
		// The unchecked cast relies on the holder's type parameter matching the class that create
		// returns.
		return (T) add(type.get(), x, y, z);
	}

	protected LivingEntity add(EntityType<?> type, double x, double y, double z) {
		// The cast means only living entity types can be passed here; any other type throws
		// ClassCastException.
		LivingEntity entity = (LivingEntity) type.create(level, EntitySpawnReason.COMMAND);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * Server ticks, each followed by the client tick, as the start runs them.
	 */
	protected void tick(int count) {
		for (int i = 0; i < count; i++) {
			// The server tick runs before the client tick at each step, so client-side checks see
			// that step's server changes.
			level.tick();
			Minecraft.getInstance().tick();
		}
	}

	protected static void wearPreator(LivingEntity entity) {
		// Fills all four armour slots with new Preator pieces, and works on any living entity,
		// players and mobs alike.
		entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(TransfinityImprovedModItems.PREATOR_HELMET.get()));
		entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()));
		entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(TransfinityImprovedModItems.PREATOR_LEGGINGS.get()));
		entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(TransfinityImprovedModItems.PREATOR_BOOTS.get()));
	}
}
