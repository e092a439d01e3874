/*
 * Checks what mod loading sets up and where it appears: registry bindings for a sound, an entity
 * type, an item and a tab, the zombie titan's attributes, the contents and order of both creative
 * tabs, the crucible's attributes and components, each spawn egg, and the sounds. For sounds, the
 * registered events, the entries parsed from sounds.json and the .ogg files on the classpath must
 * all agree.
 */
package net.mcreator.transfinityimproved;

import static net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities.*;
import static net.mcreator.transfinityimproved.init.TransfinityImprovedModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModSounds;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {
	/**
	 * Kept in the same order as BOSS_TYPES, so index i pairs each egg with the entity type it must
	 * spawn.
	 */
	static final List<DeferredHolder<Item, Item>> EGGS = List.of(WITHER_ZILLA_SPAWN_EGG, SNOW_GOLEM_TITAN_SPAWN_EGG, ULTIMA_IRON_GOLEM_SPAWN_EGG, OPTIMA_WARDEN_SPAWN_EGG,
			BLAZE_TITAN_SPAWN_EGG, ENDER_COLOSSUS_SPAWN_EGG, ZOMBIE_TITAN_SPAWN_EGG, TITAN_FROST_SPAWN_EGG, THE_VOID_SPAWN_EGG);

	static ResourceLocation id(String path) {
		// Builds a resource location in the mod's own namespace.
		return ResourceLocation.fromNamespaceAndPath(TransfinityImprovedMod.MODID, path);
	}

	static List<Item> items(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void loadingBindsTheRegistersAndCreatesAttributes() {
		// assertSame requires each registry lookup to return the very object the deferred holder
		// resolves to.
		assertSame(TransfinityImprovedModSounds.NUCLEAR.get(), BuiltInRegistries.SOUND_EVENT.getValue(id("nuclear")));
		assertSame(THE_VOID.get(), BuiltInRegistries.ENTITY_TYPE.getValue(id("the_void")));
		assertSame(CRUCIBLE.get(), BuiltInRegistries.ITEM.getValue(id("crucible")));
		assertSame(TransfinityImprovedModTabs.TRANSFINITY.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("transfinity")));
		// A max health of 1024 on a freshly spawned titan shows the entity attributes were created
		// during loading.
		assertEquals(1024, spawn(ZOMBIE_TITAN, 0, 0, 0).getMaxHealth());
	}

	@Test
	void tabsListTheModItemsAndTheVanillaTabGetsTheEggs() {
		CreativeModeTab tab = TransfinityImprovedModTabs.TRANSFINITY.get();
		assertSame(CRUCIBLE.get(), tab.getIconItem().getItem());
		List<Item> eggs = EGGS.stream().map(DeferredHolder::get).toList();
		List<Item> expected = new ArrayList<>(List.of(CRUCIBLE.get(), PREATOR_HELMET.get(), PREATOR_CHESTPLATE.get(), PREATOR_LEGGINGS.get(), PREATOR_BOOTS.get()));
		expected.addAll(eggs);
		// List equality also checks order: crucible, helmet, chestplate, leggings, boots, then the
		// nine eggs.
		assertEquals(expected, items(tab));
		// The vanilla spawn_eggs tab must list exactly the nine eggs, in EGGS order.
		assertEquals(eggs, items(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.withDefaultNamespace("spawn_eggs"))));
	}

	@Test
	void crucibleHitsHardNeverWearsAndGlints() {
		ItemStack crucible = new ItemStack(CRUCIBLE.get());
		player.setItemSlot(EquipmentSlot.MAINHAND, crucible);
		// The held crucible sets the player's attack damage to 1000 and attack speed to 1.
		assertEquals(1000, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
		assertEquals(1, player.getAttributeValue(Attributes.ATTACK_SPEED));
		assertEquals(DamageTypeTags.IS_FIRE, crucible.get(DataComponents.DAMAGE_RESISTANT).types());
		assertFalse(crucible.isDamageableItem());
		assertTrue(crucible.hasFoil());
	}

	@Test
	void eachSpawnEggSpawnsItsEntityOnTheBlock() {
		for (int i = 0; i < EGGS.size(); i++) {
			ItemStack egg = new ItemStack(EGGS.get(i).get());
			player.setItemSlot(EquipmentSlot.MAINHAND, egg);
			// The egg is used on the block at (10i, -1, 3), so the entity should stand on its top
			// face at the block centre.
			egg.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(10 * i, -1, 3)));
			EntityType<?> type = BOSS_TYPES.get(i).get();
			// For i = 2 this is "(20.5, 0.0, 3.5)"; the position is compared as text.
			String top = "(" + (10 * i + 0.5) + ", 0.0, 3.5)";
			assertEquals(1, level.getEntities().stream().filter(e -> e.getType() == type && e.position().toString().equals(top)).count(), type.toString());
			// Using the egg consumes the one-item stack.
			assertTrue(egg.isEmpty());
		}
	}

	@Test
	void soundsAreRegisteredDeclaredShippedAndPlayed() throws Exception {
		Set<String> registered = BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(k -> k.getNamespace().equals(TransfinityImprovedMod.MODID))
				.map(ResourceLocation::getPath).collect(Collectors.toSet());
		// Exactly 15 sound events are registered under the mod's namespace.
		assertEquals(15, registered.size());
		for (String path : registered)
			assertEquals(id(path), BuiltInRegistries.SOUND_EVENT.getValue(id(path)).location());
		String json = new String(getClass().getResourceAsStream("/assets/transfinity_improved/sounds.json").readAllBytes(), StandardCharsets.UTF_8);
		// Group 1 captures each entry name whose object opens with a "sounds" array, and group 2
		// captures that array's text up to the first closing bracket.
		Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\{\\s*\"sounds\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
		Set<String> declared = new HashSet<>();
		while (entry.find()) {
			declared.add(entry.group(1));
			Matcher file = Pattern.compile("\"transfinity_improved:([^\"]+)\"").matcher(entry.group(2));
			// Each entry must name at least one file in the mod's namespace, and every file it
			// names must exist as an .ogg under sounds/.
			assertTrue(file.find(), entry.group(1));
			do
				assertNotNull(getClass().getResource("/assets/transfinity_improved/sounds/" + file.group(1) + ".ogg"), file.group(1));
			while (file.find());
		}
		// The declared entry names must equal the registered paths, with no extra and no missing
		// one.
		assertEquals(registered, declared);

		var colossus = spawn(ENDER_COLOSSUS, 5, 0, 0);
		spawn(ZOMBIE_TITAN, 6, 0, 0).doHurtTarget(level, colossus);
		// A titan hit on the colossus plays the ender_colossus_scream sound at the colossus's
		// position, as recorded in level.events.
		assertTrue(level.events.contains("sound transfinity_improved:ender_colossus_scream at (5.0, 0.0, 0.0)"), level.events.toString());
	}
}
