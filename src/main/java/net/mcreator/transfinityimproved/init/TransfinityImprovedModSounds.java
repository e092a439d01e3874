/*
 * Registers the mod's sound events in a deferred register bound to the game's sound-event registry
 * under the transfinity_improved namespace. Each holder's registry name is the same string as the
 * sound id it builds, giving transfinity_improved:<name>. That id is also the key the client looks
 * up in the namespace's sounds.json. Holders stay unresolved until REGISTRY is registered with the
 * mod event bus and the registry event has run, so get() fails if called earlier.
 */
package net.mcreator.transfinityimproved.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TransfinityImprovedModSounds {
	/**
	 * This namespace must match the literal in every fromNamespaceAndPath call below. A mismatch
	 * would register under one id while the sound event carries another.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "transfinity_improved");
	/**
	 * createVariableRangeEvent sets no fixed range, so how far the sound is heard scales with the
	 * volume it is played at. The supplier runs once, when the registry event fires.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_SPAWNS = REGISTRY.register("ender_colossus_spawns", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_spawns")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_DEATH = REGISTRY.register("ender_colossus_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_SCREAM = REGISTRY.register("ender_colossus_scream", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_scream")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_LIVE = REGISTRY.register("ender_colossus_live", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_live")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_ANGRY = REGISTRY.register("ender_colossus_angry", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_angry")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_ATTACK = REGISTRY.register("titan_attack", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_attack")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_HURT = REGISTRY.register("titan_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_LIVING = REGISTRY.register("titan_living", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_living")));
	/**
	 * Hyphens are legal in resource-location paths, so this name is a valid id as written:
	 * transfinity_improved:titan_living_creeper-irongolem.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_LIVING_CREEPER_IRONGOLEM = REGISTRY.register("titan_living_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_living_creeper-irongolem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_HURT_CREEPER_IRONGOLEM = REGISTRY.register("titan_hurt_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_hurt_creeper-irongolem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_DEATH_CREEPER_IRONGOLEM = REGISTRY.register("titan_death_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_death_creeper-irongolem")));
	/**
	 * Adding a sound takes a new holder here plus a matching sounds.json entry. The Java field
	 * name is only a handle and plays no part in the id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NUCLEAR = REGISTRY.register("nuclear", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "nuclear")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_HURT = REGISTRY.register("blaze_titan_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_LIVING = REGISTRY.register("blaze_titan_living", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_living")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_DEATH = REGISTRY.register("blaze_titan_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_death")));
}
