/*
 * Checks how hits are settled with and without the crucible in the main hand: players and mobs
 * drained to 1 max health and killed, mobs discarded 20 ticks later, titans ignoring ordinary
 * hits, the health each boss keeps after a crucible hit, and the two titan hurt procedures called
 * directly. Each test uses the level and player from HostTest and spawns its targets a few blocks
 * away along x.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.procedures.TitanIsHurt2Procedure;
import net.mcreator.transfinityimproved.procedures.TitanIsHurtProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class CombatTest extends HostTest {
	/**
	 * Id of the max-health modifier whose presence marks a drained entity; TitanTickTest reuses it
	 * to tell stripped entities apart.
	 */
	static final ResourceLocation DRAIN = ResourceLocation.parse("transfinity_improved:name");

	void holdCrucible(boolean held) {
		// Puts a new crucible or an empty stack in the player's main hand, the only slot these
		// checks change.
		player.setItemSlot(EquipmentSlot.MAINHAND, held ? new ItemStack(TransfinityImprovedModItems.CRUCIBLE.get()) : ItemStack.EMPTY);
	}

	@Test
	void crucibleKillsPlayersAndDiscardsMobs() {
		holdCrucible(true);
		ServerPlayer victim = new ServerPlayer(level);
		victim.setPos(2, 0, 0);
		level.addFreshEntity(victim);
		player.attack(victim);
		assertEquals(0, victim.getHealth());
		// A crucible hit leaves a player victim at 0 health with its max health drained to 1.
		assertEquals(1, victim.getMaxHealth());

		LivingEntity zombie = add(EntityType.ZOMBIE, 4, 0, 0);
		player.attack(zombie);
		assertEquals(0, zombie.getHealth());
		assertEquals(1, zombie.getMaxHealth());
		// Alive again at its drained maximum, so only the crucible's queued discard can remove it.
		zombie.setHealth(1);
		// The discard lands on the 20th tick after the hit: 19 ticks leave the zombie in place and
		// one more removes it as DISCARDED.
		tick(19);
		assertFalse(zombie.isRemoved());
		tick(1);
		assertEquals(Entity.RemovalReason.DISCARDED, zombie.getRemovalReason());
	}

	@Test
	void withoutTheCrucibleHitsStayOrdinary() {
		ServerPlayer victim = new ServerPlayer(level);
		level.addFreshEntity(victim);
		LivingEntity zombie = add(EntityType.ZOMBIE, 4, 0, 0);
		for (LivingEntity target : List.of(victim, zombie)) {
			// An empty hand deals 1 damage, 20 to 19, and leaves max health at 20 for both a
			// player and a mob.
			player.attack(target);
			assertEquals(19, target.getHealth());
			assertEquals(20, target.getMaxHealth());
		}
		// Without the crucible no discard is queued, so the zombie is still present after 20
		// ticks.
		tick(20);
		assertFalse(zombie.isRemoved());
	}

	@Test
	void titansTakeHitsOnlyFromTheCrucibleOrOtherTitans() {
		LivingEntity colossus = spawn(ENDER_COLOSSUS, 3, 0, 0);
		player.attack(colossus);
		// An unarmed player hit leaves the colossus at full 1024 with hurtTime 0, so the hit never
		// registered.
		assertEquals(1024, colossus.getHealth());
		assertEquals(0, colossus.hurtTime);
		spawn(ZOMBIE_TITAN, 4, 0, 0).doHurtTarget(level, colossus);
		// A hit from another titan counts and leaves 1024 / 350, about 2.93.
		assertEquals(1024 / 350f, colossus.getHealth(), 0.01);
	}

	@Test
	void crucibleHitOnEachBossLeavesItsShareAndSparesItsMaxHealth() {
		// In BOSS_TYPES order: Wither Zilla is not gated and takes the full 1000.
		float[] left = {24, 1024 / 40f, 1024 / 150f, 1024 / 350f, 1024 / 150f, 1024 / 350f, 1024 / 150f, 1024 / 150f, 1024 / 150f};
		holdCrucible(true);
		List<LivingEntity> bosses = new ArrayList<>();
		// Bosses stand 5 blocks apart; each left value is the health after one crucible hit, for
		// example 1024 / 40 = 25.6 for the snow golem titan and 1024 - 1000 = 24 for Wither Zilla.
		for (int i = 0; i < left.length; i++) {
			LivingEntity boss = add(BOSS_TYPES.get(i).get(), 5 * i + 5, 0, 0);
			player.attack(boss);
			assertEquals(left[i], boss.getHealth(), 0.01, boss.toString());
			bosses.add(boss);
		}
		// After 20 ticks no boss is discarded and none carries the drain modifier, so the crucible
		// leaves a boss's max health at 1024.
		tick(20);
		for (LivingEntity boss : bosses) {
			AttributeInstance max = boss.getAttribute(Attributes.MAX_HEALTH);
			assertEquals(1024, max.getBaseValue(), boss.toString());
			assertFalse(max.hasModifier(DRAIN), boss.toString());
			assertFalse(boss.isRemoved(), boss.toString());
		}
	}

	@Test
	void damageEventSetsInvulnerabilityByAttacker() {
		LivingEntity titan = spawn(ZOMBIE_TITAN, 3, 0, 0);
		LivingEntity other = spawn(TITAN_FROST, 4, 0, 0);
		LivingEntity zombie = add(EntityType.ZOMBIE, 5, 0, 0);
		DamageSource byPlayer = level.damageSources().playerAttack(player);
		player.setGameMode(GameType.CREATIVE);
		// Only a hit from a creative player without the crucible makes the titan invulnerable.
		TitanIsHurt2Procedure.execute(byPlayer, titan, player);
		assertTrue(titan.isInvulnerable());
		// A plain mob's hit leaves that invulnerability in place, while a hit from another titan
		// clears it.
		TitanIsHurt2Procedure.execute(level.damageSources().mobAttack(zombie), titan, zombie);
		assertTrue(titan.isInvulnerable());
		TitanIsHurt2Procedure.execute(level.damageSources().mobAttack(other), titan, other);
		assertFalse(titan.isInvulnerable());

		holdCrucible(true);
		titan.setInvulnerable(true);
		// Holding the crucible clears invulnerability even in creative, and a survival player's
		// hit clears it too.
		TitanIsHurt2Procedure.execute(byPlayer, titan, player);
		assertFalse(titan.isInvulnerable());
		holdCrucible(false);
		player.setGameMode(GameType.SURVIVAL);
		titan.setInvulnerable(true);
		TitanIsHurt2Procedure.execute(byPlayer, titan, player);
		assertFalse(titan.isInvulnerable());
	}

	@Test
	void damageAtZeroHealthRefillsOnlyForACreativeHit() {
		LivingEntity titan = spawn(ZOMBIE_TITAN, 3, 0, 0);
		LivingEntity other = spawn(TITAN_FROST, 4, 0, 0);
		DamageSource byPlayer = level.damageSources().playerAttack(player);
		player.setGameMode(GameType.CREATIVE);
		titan.setHealth(500);
		// At 500 health a creative hit changes nothing, so the refill needs health at 0.
		TitanIsHurtProcedure.execute(byPlayer, titan, player);
		assertFalse(titan.isInvulnerable());
		assertEquals(500, titan.getHealth());

		titan.setHealth(0);
		// At 0 health a creative player's hit refills the titan to its 1024 max and makes it
		// invulnerable.
		TitanIsHurtProcedure.execute(byPlayer, titan, player);
		assertTrue(titan.isInvulnerable());
		assertEquals(1024, titan.getHealth());

		titan.setHealth(0);
		// A titan attacker clears the invulnerability and leaves health at 0.
		TitanIsHurtProcedure.execute(level.damageSources().mobAttack(other), titan, other);
		assertFalse(titan.isInvulnerable());
		assertEquals(0, titan.getHealth());
	}
}
