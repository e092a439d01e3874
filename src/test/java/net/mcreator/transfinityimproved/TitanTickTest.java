/*
 * Checks what titans and their projectiles do tick by tick: effects and a health floor, the death
 * sequence after low health with its single drop of loot and per-type delay before discard, the
 * snow golem titan's snow ball, the warden's charge and boom, and the three balls draining titans,
 * stripping other mobs and exploding. level.events holds sounds, particles, explosions and added
 * entities as text lines, which count reads by prefix. drops and assertStripped read back the
 * resulting loot and equipment.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities.*;
import static net.mcreator.transfinityimproved.init.TransfinityImprovedModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class TitanTickTest extends HostTest {
	List<LivingEntity> titans() {
		List<LivingEntity> titans = new ArrayList<>();
		// Takes BOSS_TYPES 1 to 8 and skips Wither Zilla at index 0, so list index i is BOSS_TYPES
		// index i + 1; the delays array follows this order.
		for (int i = 1; i < 9; i++)
			titans.add(add(BOSS_TYPES.get(i).get(), 5 * i, 0, 5));
		return titans;
	}

	LivingEntity armouredZombie(double x) {
		LivingEntity zombie = add(EntityType.ZOMBIE, x, 0, -5);
		wearPreator(zombie);
		// A full Preator set plus a crucible in the head slot, so stripping can be seen across all
		// four armour slots.
		zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CRUCIBLE.get()));
		return zombie;
	}

	/**
	 * stripped true means every armour slot is empty and the DRAIN modifier is present; false
	 * means every slot is filled and the modifier is absent.
	 */
	static void assertStripped(LivingEntity entity, boolean stripped) {
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			assertEquals(stripped, entity.getItemBySlot(slot).isEmpty(), slot.toString());
		assertEquals(stripped, entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(CombatTest.DRAIN));
	}

	List<Item> drops() {
		// The item of every dropped ItemEntity, in the order the level lists entities.
		return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	long count(String prefix) {
		// The number of recorded event lines that start with prefix.
		return level.events.stream().filter(line -> line.startsWith(prefix)).count();
	}

	@Test
	void titansGetTheirBuffsAndAHealthFloorEachTick() {
		List<LivingEntity> titans = titans();
		// Wither Zilla is added apart at x -5 to show it gets none of the titans' buffs.
		LivingEntity zilla = add(WITHER_ZILLA.get(), -5, 0, 5);
		titans.forEach(t -> t.setHealth(0));
		zilla.setHealth(0);
		tick(1);
		List<Holder<MobEffect>> buffs = List.of(MobEffects.ABSORPTION, MobEffects.RESISTANCE, MobEffects.REGENERATION, MobEffects.HEALTH_BOOST, MobEffects.FIRE_RESISTANCE);
		for (LivingEntity titan : titans) {
			for (Holder<MobEffect> buff : buffs)
				assertEquals(255, titan.getEffect(buff).getAmplifier(), titan.toString());
			// Raised to 1 in the pre-tick, then the regeneration's 1.
			assertEquals(2, titan.getHealth(), titan.toString());
		}
		// All five buffs reach each of the eight titans at amplifier 255, and none reach Wither
		// Zilla.
		buffs.forEach(buff -> assertFalse(zilla.hasEffect(buff)));
		tick(30);
		titans.forEach(t -> assertFalse(t.isRemoved(), t.toString()));
		// After 30 ticks all eight titans are still present but Wither Zilla, left at 0 health,
		// has been removed.
		assertTrue(zilla.isRemoved());
	}

	@Test
	void crucibleHitsWearATitanDownUntilItDropsItsLootOnceAndIsDiscarded() {
		LivingEntity colossus = spawn(ENDER_COLOSSUS, 3, 0, 3);
		LivingEntity zombieTitan = spawn(ZOMBIE_TITAN, -3, 0, 3);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CRUCIBLE.get()));
		// Each hit leaves the colossus at 1024 / 350; the regeneration lifts it over 5 in three ticks.
		for (int hit = 0; hit < 7; hit++) {
			// Seven rounds, each of one crucible hit on each titan followed by 10 ticks.
			player.attack(colossus);
			player.attack(zombieTitan);
			tick(10);
		}
		Item block = Items.COMMAND_BLOCK;
		// Eleven drops: the four Preator pieces, the crucible, a Wither Zilla egg and five command
		// blocks, all from the colossus.
		assertEquals(List.of(PREATOR_HELMET.get(), PREATOR_CHESTPLATE.get(), PREATOR_LEGGINGS.get(), PREATOR_BOOTS.get(), CRUCIBLE.get(), WITHER_ZILLA_SPAWN_EGG.get(), block, block, block, block, block),
				drops());
		assertTrue(colossus.getPersistentData().getBooleanOr("titandeathtag", false));
		// The zombie titan, hit just as often, has no titandeathtagnum entry and drops nothing.
		assertFalse(zombieTitan.getPersistentData().contains("titandeathtagnum"));
		tick(200);
		assertFalse(colossus.isRemoved());
		// The colossus is still present 200 ticks later and gone by 240, and its loot is not
		// dropped a second time.
		tick(40);
		assertTrue(colossus.isRemoved());
		assertFalse(zombieTitan.isRemoved());
		assertEquals(11, drops().size());
	}

	@Test
	void eachTitanTypeWaitsItsOwnDelayAndNineteenLowTicksAreNotEnough() {
		// Snow golem, Ultima, Warden, Blaze, Ender, Zombie, Frost, Void.
		int[] delays = {80, 80, 160, 10, 240, 40, 10, 10};
		List<LivingEntity> titans = titans();
		// An extra frost titan at z 20 gets one low tick less than the others.
		LivingEntity early = spawn(TITAN_FROST, 0, 0, 20);
		// Held at 3 against the regeneration: 20 low ticks for the titans, 19 for the early one.
		for (int t = 0; t < 20; t++) {
			titans.forEach(titan -> titan.setHealth(3));
			early.setHealth(t < 19 ? 3 : 100);
			tick(1);
		}
		// After the low stretch health is set back to 100, yet one tick later each titan reads 2.
		titans.forEach(t -> t.setHealth(100));
		int[] removedAfter = new int[delays.length];
		for (int t = 1; t <= 250; t++) {
			tick(1);
			// removedAfter records the first tick each titan is gone; for example, index 4 is the
			// ender colossus and must read 240.
			if (t == 1)
				titans.forEach(titan -> assertEquals(2, titan.getHealth(), titan.toString()));
			for (int i = 0; i < delays.length; i++)
				if (removedAfter[i] == 0 && titans.get(i).isRemoved())
					removedAfter[i] = t;
		}
		assertArrayEquals(delays, removedAfter);
		assertFalse(early.isRemoved());
		// The early frost titan survives, and eight titans times 11 drops gives 88 items.
		assertEquals(11 * 8, drops().size());
	}

	@Test
	void snowGolemTitanDropsASnowBallOnItsTargetEverySixtyTicks() {
		Mob golem = spawn(SNOW_GOLEM_TITAN, 0.5, 0, 0.5);
		// A second golem with no target shows that only a golem with a target throws.
		spawn(SNOW_GOLEM_TITAN, 30.5, 0, 0.5);
		golem.setTarget(add(EntityType.ZOMBIE, 10.5, 0, 0.5));
		String added = "transfinity_improved:snow_ball at ";
		tick(59);
		assertEquals(0, level.events.stream().filter(line -> line.contains(added)).count());
		tick(1);
		var ball = level.getEntities().stream().filter(e -> e.getType() == SNOW_BALL.get()).findFirst().orElseThrow();
		// The ball appears 50 blocks above the golem, not above the target.
		assertEquals("(0.5, 50.0, 0.5)", ball.position().toString());
		Vec3 v = ball.getDeltaMovement();
		// The velocity points along the (10, -50, 0) offset from the ball to the target zombie,
		// scaled by 0.3.
		assertEquals("3.0 -15.0 0.0", v.x + " " + v.y + " " + v.z);
		tick(59);
		assertEquals(1, level.events.stream().filter(line -> line.contains(added)).count());
		tick(1);
		// Both balls appear at the same point, so the golem without a target never threw one.
		assertEquals(2, level.events.stream().filter(line -> line.contains(added + "(0.5, 50.0, 0.5)")).count());
		assertEquals(2, level.events.stream().filter(line -> line.contains(added)).count());
	}

	@Test
	void optimaWardenChargesWithATargetAndBooms() {
		Mob warden = spawn(OPTIMA_WARDEN, 0.5, 0, 0.5);
		LivingEntity idle = spawn(OPTIMA_WARDEN, 10.5, 0, 0.5);
		// A zombie in the Preator set 5 blocks away, with the player also in the set, shows the
		// boom strips a mob but not a player.
		LivingEntity zombie = armouredZombie(5);
		wearPreator(player);
		warden.setTarget(player);
		tick(199);
		assertEquals(0, count("particles"));
		tick(1);
		// At tick 200 of the charge the bubble has 40 particles with spread 2, and a tick later 80
		// with spread 4.
		assertTrue(level.events.contains("particles minecraft:sculk_soul x40 at (0.5, 0.0, 0.5) spread 2.0, 2.0, 2.0"));
		tick(1);
		assertTrue(level.events.contains("particles minecraft:sculk_soul x80 at (0.5, 0.0, 0.5) spread 4.0, 4.0, 4.0"));
		tick(98);
		assertEquals(1024, idle.getHealth());
		tick(1);
		// At tick 300 the idle warden, which has no target, loses 1024 / 15 and then regains 1
		// from its regeneration.
		assertEquals(1024 - 1024 / 15f + 1, idle.getHealth(), 0.01);
		assertEquals(1024, warden.getHealth());
		// The charging warden is unharmed, and warden1 is reset to 0 only on the warden that has a
		// target.
		assertEquals(0, warden.getPersistentData().getDoubleOr("warden1", -1));
		assertFalse(idle.getPersistentData().contains("warden1"));
		tick(38);
		assertStripped(zombie, false);
		tick(1);
		// The zombie is stripped on tick 339 with max health 1, while the idle warden keeps its
		// 1024 max and the player keeps its gear.
		assertStripped(zombie, true);
		assertEquals(1, zombie.getMaxHealth());
		assertEquals(1024, idle.getMaxHealth());
		assertStripped(player, false);
		tick(1);
		assertEquals(1, zombie.getHealth());
		// The next cycle's bubble starts small again; without a target at 299 the boom waits.
		tick(160);
		// At tick 500 the second bubble has started, so the 40-particle event has now been
		// recorded twice.
		assertEquals(2, count("particles minecraft:sculk_soul x40 "));
		tick(99);
		warden.setTarget(null);
		tick(3);
		assertEquals(1024, idle.getHealth());
		warden.setTarget(player);
		tick(1);
		// With the target back at tick 603 the delayed boom fires and warden1 returns to 0.
		assertEquals(1024 - 1024 / 15f + 1, idle.getHealth(), 0.01);
		assertEquals(0, warden.getPersistentData().getDoubleOr("warden1", -1));
	}

	@Test
	void energyBallDrainsTitansInRangeStripsOthersThenExplodesOnceAndVanishes() {
		LivingEntity ball = spawn(ENERGY_BALL, 0.5, 0, 0.5);
		LivingEntity titan = spawn(ZOMBIE_TITAN, 5, 0, 0);
		LivingEntity far = spawn(ZOMBIE_TITAN, 60, 0, 0);
		LivingEntity zombie = armouredZombie(-5);
		tick(1);
		// After one tick the titan 4.5 blocks away reads 1024 - 1024 / 750 + 1, while the one at x
		// 60 is untouched.
		assertEquals(1024 - 1024 / 750f + 1, titan.getHealth(), 0.001);
		assertEquals(1024, far.getHealth());
		tick(38);
		assertStripped(zombie, false);
		tick(1);
		assertStripped(zombie, true);
		// The energy ball strips the zombie but leaves the titan's 1024 max.
		assertEquals(1024, titan.getMaxHealth());
		// The ball explodes once at its own position with power 15, then is removed.
		assertEquals(1, count("explosion power 15.0 at (0.5, 0.0, 0.5)"));
		assertTrue(ball.isRemoved());
	}

	@Test
	void fireAndSnowBallsDrainTitansThenExplodeOnceAndVanish() {
		LivingEntity titan = spawn(ZOMBIE_TITAN, 5, 0, 0);
		LivingEntity zombie = armouredZombie(-5);
		for (EntityType<?> type : List.of(FIRE_BALL.get(), SNOW_BALL.get())) {
			LivingEntity ball = add(type, 0.5, 10, 0.5);
			// Each ball falls 10 blocks per tick, from y 10 onto the level's floor.
			ball.setDeltaMovement(0, -10, 0);
			float before = titan.getHealth();
			long booms = count("explosion");
			tick(1);
			// The titan ticks before the ball: its regeneration first, then the drain.
			assertEquals(Math.min(before + 1, 1024) - 1024 / 400f, titan.getHealth(), 0.001, type.toString());
			// The first tick drains the titan but causes no explosion.
			assertEquals(booms, count("explosion"));
			tick(1);
			assertTrue(ball.isRemoved());
			tick(3);
			// One power-15 explosion at the ball's position is recorded within three ticks after
			// the ball is removed.
			assertEquals(booms + 1, count("explosion power 15.0 at (0.5, 0.0, 0.5)"), type.toString());
		}
		tick(35);
		// After both balls and 35 more ticks the zombie is stripped.
		assertStripped(zombie, true);
	}
}
