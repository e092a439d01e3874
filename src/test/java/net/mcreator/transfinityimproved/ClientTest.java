/*
 * Checks the client side of the mod: the renderer, texture path and pose scale picked for each mod
 * entity type, the animation states each titan starts and stops as its motion and persistent data
 * change, the HUD text the render pass draws, and the procedures behind that text. Every check
 * first changes the world, then advances it with tick and calls Minecraft.getInstance().render(),
 * so client state is current before the assertions read it. The level and player come from
 * HostTest and are rebuilt before each test.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.transfinityimproved.client.renderer.*;
import net.mcreator.transfinityimproved.entity.*;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.procedures.ArmorConditionProcedure;
import net.mcreator.transfinityimproved.procedures.FillHealthBarProcedure;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.DrawnText;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class ClientTest extends HostTest {
	/**
	 * Forty pipe characters, the full-length health bar that FillHealthBarProcedure returns at or
	 * above max health, so each bar the HUD draws is compared against it.
	 */
	private static final String BAR = "|".repeat(40);

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void everyEntityTypeGetsItsRendererTextureAndScale() {
		// Each row holds the entity type, the renderer class the dispatcher must return and the
		// texture file name under textures/entities. The nine titans come first and the three
		// balls last, and the scale check below depends on that order.
		Object[][] cases = {{BLAZE_TITAN, BlazeTitanRenderer.class, "blaze_titan"}, {TITAN_FROST, TitanFrostRenderer.class, "frost_titan"},
				{THE_VOID, TheVoidRenderer.class, "void_titan"}, {ZOMBIE_TITAN, ZombieTitanRenderer.class, "zombietitan111"},
				{ENDER_COLOSSUS, EnderColossusRenderer.class, "ender_colossus"}, {OPTIMA_WARDEN, OptimaWarrdenRenderer.class, "optimawardentitan"},
				{SNOW_GOLEM_TITAN, SnowGolemTitanRenderer.class, "snow_golem_titan"}, {ULTIMA_IRON_GOLEM, UltimaIronGolemRenderer.class, "ultima_iron_golem"},
				{WITHER_ZILLA, WitherZillaRenderer.class, "wither_zilla"}, {ENERGY_BALL, EnergyBallRenderer.class, "energy_ball"},
				{FIRE_BALL, FireBallRenderer.class, "fire_ball"}, {SNOW_BALL, SnowBallRenderer.class, "snow_ball"}};
		EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		for (int i = 0; i < cases.length; i++) {
			// The raw DeferredHolder cast lets one loop take every entity type, which is why the
			// method suppresses rawtypes and unchecked warnings; each entity sits 40 blocks
			// further along x.
			Entity entity = spawn((DeferredHolder) cases[i][0], 40 * i, 10, 0);
			// The cast requires every listed type, the balls included, to be drawn by a
			// LivingEntityRenderer.
			LivingEntityRenderer renderer = (LivingEntityRenderer) dispatcher.getRenderer(entity);
			assertEquals(cases[i][1], renderer.getClass(), entity.toString());
			// The texture comes from a render state built at partial tick 1, so it is asked for
			// the same way a render pass would ask.
			assertEquals("transfinity_improved:textures/entities/" + cases[i][2] + ".png", renderer.getTextureLocation((LivingEntityRenderState) renderer.createRenderState(entity, 1F)).toString());
			PoseStack pose = new PoseStack();
			// Rendering into a fresh PoseStack leaves the renderer's scale on it, so getScale
			// reads only what this one render applied.
			dispatcher.render(entity, 1F, pose);
			// Rows 0 to 8 are titans drawn at 20 on each axis and rows 9 to 11 are balls at 1; for
			// example, i = 9 is ENERGY_BALL and expects {1, 1, 1}.
			float scale = i < 9 ? 20F : 1F;
			assertArrayEquals(new float[] {scale, scale, scale}, pose.getScale(), entity.toString());
		}
	}

	@Test
	void titanAnimationStatesFollowTheirRulesWhileRendered() {
		BlazeTitanEntity blaze = spawn(BLAZE_TITAN, 0, 10, 0);
		EnderColossusEntity ender = spawn(ENDER_COLOSSUS, 50, 10, 0);
		OptimaWarrdenEntity warden = spawn(OPTIMA_WARDEN, 100, 10, 0);
		ZombieTitanEntity zombie = spawn(ZOMBIE_TITAN, 150, 10, 0);
		TitanFrostEntity frost = spawn(TITAN_FROST, 200, 10, 0);
		TheVoidEntity theVoid = spawn(THE_VOID, 250, 10, 0);
		// Only the frost titan gets horizontal motion, so it is the one titan that counts as
		// moving on the next tick.
		frost.setDeltaMovement(0.5, 0, 0);
		tick(1);
		// The animation states are read only after a tick and a render, so every check here
		// follows that pair.
		Minecraft.getInstance().render();
		// Fresh and still: spawn and idle run, attack does not; a moving titan is not idle.
		assertTrue(ender.animationState1.isStarted() && warden.animationState1.isStarted() && zombie.animationState1.isStarted());
		assertTrue(blaze.animationState3.isStarted() && theVoid.animationState3.isStarted() && ender.animationState0.isStarted() && warden.animationState0.isStarted());
		assertFalse(frost.animationState3.isStarted());
		assertFalse(blaze.animationState1.isStarted() || ender.animationState3.isStarted() || warden.animationState4.isStarted() || zombie.animationState2.isStarted());
		// After 40 more ticks the spawn animations of the ender colossus, warden and zombie titan
		// have ended.
		tick(40);
		assertFalse(ender.animationState1.isStarted() || warden.animationState1.isStarted() || zombie.animationState1.isStarted());

		// A main-hand swing is what starts the attack states checked below.
		for (LivingEntity titan : List.of(blaze, ender, warden, zombie, frost, theVoid))
			titan.swing(InteractionHand.MAIN_HAND);
		// Setting titandeathtag in persistent data starts the death states: ender 4, warden 2 and
		// zombie 3.
		for (Entity titan : List.of(ender, warden, zombie))
			titan.getPersistentData().putBoolean("titandeathtag", true);
		// A warden1 value of 200 starts warden animationState5.
		warden.getPersistentData().putDouble("warden1", 200);
		tick(1);
		Minecraft.getInstance().render();
		assertTrue(blaze.animationState1.isStarted() && frost.animationState1.isStarted() && ender.animationState3.isStarted() && warden.animationState4.isStarted() && zombie.animationState2.isStarted());
		// While attacking, the idle and spawn-stage states of the same titans are off.
		assertFalse(blaze.animationState3.isStarted() || ender.animationState0.isStarted() || warden.animationState0.isStarted());
		assertTrue(ender.animationState4.isStarted() && warden.animationState2.isStarted() && zombie.animationState3.isStarted());
		assertTrue(warden.animationState5.isStarted());

		warden.getPersistentData().putDouble("warden1", 240);
		// Seven ticks after the swing the attack states have ended and the blaze is idle again,
		// while warden animationState5 keeps running with warden1 at 240.
		tick(7);
		Minecraft.getInstance().render();
		assertFalse(blaze.animationState1.isStarted() || ender.animationState3.isStarted() || warden.animationState4.isStarted() || zombie.animationState2.isStarted());
		assertTrue(blaze.animationState3.isStarted() && warden.animationState5.isStarted());
		// One step past 240 stops animationState5 within a tick, so 240 is the last value that
		// keeps it running.
		warden.getPersistentData().putDouble("warden1", 241);
		tick(1);
		assertFalse(warden.animationState5.isStarted());
		// Shoot and attack-ball have no trigger.
		assertFalse(blaze.animationState2.isStarted() || frost.animationState2.isStarted() || theVoid.animationState2.isStarted() || ender.animationState5.isStarted());
	}

	@Test
	void hudDrawsHealthArmourAndEffectBars() {
		// A fresh player gives exactly three texts: the health bar, the HP line and the Armor
		// line; the integers are the positions and colours as drawn, and the list order is checked
		// too.
		assertEquals(List.of(new DrawnText(BAR, 70, 197, -65485), new DrawnText("HP: 20 / 20", 70, 206, -13312), new DrawnText("Armor: 0", 178, 206, -13312)),
				Minecraft.getInstance().render().texts);

		player.addEffect(new MobEffectInstance(MobEffects.POISON, 600));
		player.addEffect(new MobEffectInstance(MobEffects.WITHER, 600));
		player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 600));
		player.setAbsorptionAmount(4);
		// The three effects and 4 absorption add one bar at y 188 and three more bars at the
		// health bar's position, each with its own colour, placed after the two text lines.
		assertEquals(List.of(new DrawnText(BAR, 70, 197, -65485), new DrawnText(BAR, 70, 188, -13312), new DrawnText("HP: 20 / 20", 70, 206, -13312),
				new DrawnText("Armor: 0", 178, 206, -13312), new DrawnText(BAR, 70, 197, -13395712), new DrawnText(BAR, 70, 197, -3355648),
				new DrawnText(BAR, 70, 197, -13421773)), Minecraft.getInstance().render().texts);

		wearPreator(player);
		// Index 2 is the HP line, which shows Infinity for both values once the full Preator set
		// is worn.
		assertEquals("HP: Infinity / Infinity", Minecraft.getInstance().render().texts.get(2).text());
	}

	@Test
	void hudProceduresRoundClampAndRejectOtherEntities() {
		// A non-living entity, used to check what each procedure returns for an entity that is not
		// a LivingEntity.
		ItemEntity item = new ItemEntity(level, 0, 0, 0, new ItemStack(TransfinityImprovedModItems.CRUCIBLE.get()));
		player.setHealth(10.25F);
		// 10.25 of 20 is 20.5 of the 40 characters, which comes out as 21.
		assertEquals(21, FillHealthBarProcedure.execute(player).length());
		player.setHealth(0.2F);
		// 0.2 of 20 is 0.4 of a character, so the bar is empty.
		assertEquals("", FillHealthBarProcedure.execute(player));
		player.setHealth(20);
		// Max health drops to 10 under a health set to 20, and the bar is still exactly 40
		// characters, never longer.
		player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10);
		assertEquals(BAR, FillHealthBarProcedure.execute(player));
		assertEquals("", FillHealthBarProcedure.execute(item));
		assertEquals("", FillHealthBarProcedure.execute(null));

		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()));
		assertEquals("Armor: 8", ArmorConditionProcedure.execute(player));
		// A non-living entity gives the text "Armor: -1", while null gives an empty string.
		assertEquals("Armor: -1", ArmorConditionProcedure.execute(item));
		assertEquals("", ArmorConditionProcedure.execute(null));

		assertFalse(WalkORFlyPlaybackProcedure.execute(null));
		player.setDeltaMovement(0, -1, 0);
		// Only x and z count, so a purely vertical speed of -1 reads as not moving.
		assertFalse(WalkORFlyPlaybackProcedure.execute(player));
		player.setDeltaMovement(0, 0, -0.1);
		// hypot(0, -0.1) is 0.1, which is not zero, so the entity counts as moving.
		assertTrue(WalkORFlyPlaybackProcedure.execute(player));
	}
}
