/*
 * Hooks this instance to the game event bus, attaches the mod's sound, entity, item and tab
 * registries to the mod event bus, and keeps a static delay queue that queueServerWork fills and
 * each post server tick drains.
 */
package net.mcreator.transfinityimproved;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModSounds;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("transfinity_improved")
public class TransfinityImprovedMod {
	public static final String MODID = "transfinity_improved";

	public TransfinityImprovedMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		TransfinityImprovedModSounds.REGISTRY.register(modEventBus);
		TransfinityImprovedModEntities.REGISTRY.register(modEventBus);
		TransfinityImprovedModItems.REGISTRY.register(modEventBus);
		TransfinityImprovedModTabs.REGISTRY.register(modEventBus);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The action runs once, on the server tick that brings its count down to 0.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A tick of 3 counts down 2, 1, then 0, so the action runs on the third post tick after
		// queuing; a count of 0 or below runs on the next tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Due actions run only after every count has been lowered, and are removed afterwards; if one
	 * throws, the actions after it and the removal are skipped.
	 */
	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
