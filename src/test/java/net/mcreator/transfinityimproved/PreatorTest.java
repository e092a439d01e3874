/*
 * Checks the full Preator set on a player: the armour it adds, damage it refuses, refused health
 * loss, death and removal, a per-tick restore of health and base attributes, a suppressed death
 * screen, and the helpers in coremod and util. Most cases are paired with a non-player or a player
 * missing one piece, to show the effect needs both a player and all four pieces. godAtZeroHealth
 * builds the one state that setHealth alone cannot reach.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModItems.*;
import static net.mcreator.transfinityimproved.coremod.PreatorGodHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.transfinityimproved.coremod.SyncedDataHelper;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.mixin.CameraAccessor;
import net.mcreator.transfinityimproved.util.PreatorGodHelper;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity.RemovalReason;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class PreatorTest extends HostTest {
	/**
	 * The same client singleton that HostTest sets up for each test.
	 */
	private final Minecraft mc = Minecraft.getInstance();

	/** Health set to 0 with the boots off, then the boots back on. */
	private void godAtZeroHealth() {
		// The boots come off first because a full-set player refuses setHealth(0); putting them
		// back yields a full-set player at zero health.
		player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		player.setHealth(0);
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(PREATOR_BOOTS.get()));
	}

	@Test
	void piecesAreWornInTheirSlotsAndAddArmour() {
		EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
		ItemStack[] pieces = {new ItemStack(PREATOR_HELMET.get()), new ItemStack(PREATOR_CHESTPLATE.get()), new ItemStack(PREATOR_LEGGINGS.get()), new ItemStack(PREATOR_BOOTS.get())};
		for (int i = 0; i < 4; i++)
			assertEquals(slots[i], pieces[i].get(DataComponents.EQUIPPABLE).slot());
		assertEquals(0, player.getArmorValue());
		wearPreator(player);
		// Wearing the set raises armour from 0 to 20 at once, before any tick.
		assertEquals(20, player.getArmorValue());
	}

	@Test
	void fullSetTakesNoDamageFromMobCrucibleOrKill() {
		wearPreator(player);
		Mob titan = spawn(TransfinityImprovedModEntities.ZOMBIE_TITAN, 2, 0, 0);
		ServerPlayer wielder = new ServerPlayer(level);
		wielder.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CRUCIBLE.get()));
		// Each route returns false: a titan's melee hit, a crucible wielder's 999-damage attack
		// and a generic kill at Float.MAX_VALUE.
		assertFalse(titan.doHurtTarget(level, player));
		assertFalse(player.hurtServer(level, level.damageSources().playerAttack(wielder), 999));
		assertFalse(player.hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE));
		tick(25);
		// After 25 ticks max health and health are both 1024, so the crucible left no drain and
		// the player is still alive and in the level.
		assertEquals(1024, player.getMaxHealth());
		assertEquals(1024, player.getHealth());
		assertTrue(player.isAlive() && level.getEntities().contains(player));
	}

	@Test
	void healthNeverFallsAndDeathOrRemovalIsRefused() {
		wearPreator(player);
		player.setHealth(5);
		player.setHealth(0);
		// Both lowering calls are refused, so health stays at the starting 20.
		assertEquals(20, player.getHealth());
		assertFalse(player.isPickable());
		player.setAbsorptionAmount(4);
		player.setAbsorptionAmount(1);
		// Absorption can rise from 0 to 4 but cannot be lowered back to 1.
		assertEquals(4, player.getAbsorptionAmount());

		godAtZeroHealth();
		// Even at zero health a full-set player does not count as dead or dying.
		assertFalse(player.isDeadOrDying());
		player.die(level.damageSources().generic());
		// Calling die restores health to 20.
		assertEquals(20, player.getHealth());
		godAtZeroHealth();
		player.setHealth(Float.NaN);
		// A NaN health is turned into 20.
		assertEquals(20, player.getHealth());
		godAtZeroHealth();
		player.setHealth(0);
		assertEquals(20, player.getHealth());

		// kill, a KILLED removal and discard are all refused, but a CHANGED_DIMENSION removal
		// still goes through.
		player.kill(level);
		player.remove(RemovalReason.KILLED);
		player.discard();
		assertFalse(player.isRemoved());
		assertEquals(20, player.getHealth());
		player.remove(RemovalReason.CHANGED_DIMENSION);
		assertTrue(player.isRemoved());

		// Only players are gods: a zombie in the set, or a player missing a piece, is hurt.
		Zombie zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.COMMAND);
		wearPreator(zombie);
		assertTrue(zombie.hurtServer(level, level.damageSources().generic(), 5));
		ServerPlayer other = new ServerPlayer(level);
		wearPreator(other);
		other.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		// A player missing the helmet is pickable, and setting its health to 0 leaves it dying.
		assertTrue(other.isPickable());
		other.setHealth(0);
		assertTrue(other.isDeadOrDying());
	}

	@Test
	void eachTickRaisesAndRestoresTheGodOnlyWithTheFullSet() {
		player.setHealth(5);
		// Health is set to 5 before the set goes on, while setHealth is still allowed to lower it.
		wearPreator(player);
		player.setRemainingFireTicks(100);
		player.setAirSupply(10);
		player.setPos(3, -100, 4);
		tick(1);
		// One tick with the set gives max health 1024, armour 30, full health, no fire, 300 air,
		// and lifts the player from y -100 to 100.
		assertEquals(1024, player.getMaxHealth());
		assertEquals(30, player.getArmorValue());
		assertEquals(1024, player.getHealth());
		assertEquals(0, player.getRemainingFireTicks());
		assertEquals(300, player.getAirSupply());
		assertEquals(100, player.getY());

		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		player.setRemainingFireTicks(100);
		player.setAirSupply(10);
		player.setPos(3, -100, 4);
		tick(1);
		// Without the helmet the same tick restores base max health 20 and base armour 0, caps
		// health at 20, lets fire drop only one tick to 99, and leaves air and height alone.
		assertEquals(20, player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		assertEquals(0, player.getAttribute(Attributes.ARMOR).getBaseValue());
		assertEquals(20, player.getHealth());
		assertEquals(99, player.getRemainingFireTicks());
		assertEquals(10, player.getAirSupply());
		assertEquals(-100, player.getY());
		// With a +20 max-health modifier, a health of 40 survives the tick, so the base reset does
		// not cap health under a max raised by a modifier.
		player.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("test:boost"), 20, AttributeModifier.Operation.ADD_VALUE));
		player.setHealth(40);
		tick(1);
		assertEquals(40, player.getHealth());
	}

	@Test
	void noDeathScreenWithTheSetAndCameraCanBeDetached() {
		wearPreator(player);
		mc.setScreen(new DeathScreen(null, false));
		// Opening a DeathScreen is refused with the set on, while an ordinary screen opens as
		// usual.
		assertNull(mc.screen);
		Screen pause = new Screen(Component.literal("Pause")) {
		};
		mc.setScreen(pause);
		assertSame(pause, mc.screen);
		mc.screen = new DeathScreen(null, false);
		// A DeathScreen placed directly in the field is removed on the next client tick, even at
		// zero health.
		mc.tick();
		assertNull(mc.screen);
		godAtZeroHealth();
		mc.tick();
		assertNull(mc.screen);

		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		mc.tick();
		// The player is still at zero health from godAtZeroHealth, so once the helmet is off a
		// client tick opens a DeathScreen.
		assertInstanceOf(DeathScreen.class, mc.screen);

		Camera camera = new Camera();
		((CameraAccessor) camera).setDetached(true);
		assertTrue(camera.isDetached());
	}

	@Test
	void helpersJudgeGodsAndSanitiseHealth() {
		// Unqualified isGod/restoreHealth/safeHealth are coremod's; PreatorGodHelper is util's.
		Zombie zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.COMMAND);
		wearPreator(zombie);
		zombie.setHealth(5);
		// restoreHealth raises health to max even for a zombie that isGod rejects.
		restoreHealth(zombie);
		assertEquals(20, zombie.getHealth());
		assertFalse(isGod(zombie));
		assertFalse(isGod(player));
		// util's helpers reject a player without the set, null, a zombie in the set, and a
		// non-entity argument.
		assertFalse(PreatorGodHelper.isGod(player) || PreatorGodHelper.isGod(null) || PreatorGodHelper.blockDamage(zombie) || PreatorGodHelper.blockDamage("player"));
		assertFalse(PreatorGodHelper.shouldCancelSetHealth(player, 5));
		// For a non-god, NaN and negative infinity become 0 while -3 and positive infinity pass
		// through unchanged.
		assertEquals(0F, safeHealth(zombie, Float.NaN));
		assertEquals(0F, safeHealth(zombie, Float.NEGATIVE_INFINITY));
		assertEquals(-3F, safeHealth(zombie, -3));
		assertEquals(Float.POSITIVE_INFINITY, safeHealth(zombie, Float.POSITIVE_INFINITY));

		wearPreator(player);
		assertTrue(isGod(player));
		assertTrue(PreatorGodHelper.isGod(player) && PreatorGodHelper.blockDamage(player));
		assertTrue(PreatorGodHelper.shouldCancelSetHealth(player, 5));
		// With the set on, only lowering calls are cancelled: 5 is cancelled, while 25 and NaN are
		// let through.
		assertFalse(PreatorGodHelper.shouldCancelSetHealth(player, 25) || PreatorGodHelper.shouldCancelSetHealth(player, Float.NaN));
		// For a god, NaN and -5 become 20 and 0.5 is raised to 1.
		assertEquals(20F, safeHealth(player, Float.NaN));
		assertEquals(20F, safeHealth(player, -5));
		assertEquals(1F, safeHealth(player, 0.5F));

		assertEquals(0F, SyncedDataHelper.sanitize(Float.NaN));
		assertEquals(0F, SyncedDataHelper.sanitize(Float.NEGATIVE_INFINITY));
		Object nan = Double.NaN;
		// A Double NaN comes back as the same object, so only Float values are cleaned; float NaN
		// and negative infinity become 0 and positive infinity is kept.
		assertSame(nan, SyncedDataHelper.sanitize(nan));
		assertEquals(Float.POSITIVE_INFINITY, SyncedDataHelper.sanitize(Float.POSITIVE_INFINITY));
	}
}
