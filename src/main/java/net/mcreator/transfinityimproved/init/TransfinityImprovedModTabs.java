/*
 * Defines the mod's own creative tab and adds the mod's spawn eggs to the vanilla spawn-egg tab.
 * REGISTRY holds the tab entry under the "transfinity_improved" namespace, and its builder lists
 * the crucible, the four Preator armour pieces and nine spawn eggs. The static event handler feeds
 * the same nine eggs, in the same order, into the vanilla tab when it is built. Both lists are
 * written out by hand, so a new spawn egg has to be added in both places to appear in both tabs.
 */
package net.mcreator.transfinityimproved.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TransfinityImprovedModTabs {
	/**
	 * Every tab registered here gets its id in this namespace, so TRANSFINITY becomes
	 * "transfinity_improved:transfinity".
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.CREATIVE_MODE_TAB, "transfinity_improved");
	/**
	 * The builder runs lazily through the supplier, so item holders are only read with get() when
	 * the tab is built, after items exist.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TRANSFINITY = REGISTRY.register("transfinity",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.transfinity_improved.transfinity"))
					.icon(() -> new ItemStack(TransfinityImprovedModItems.CRUCIBLE.get())).displayItems((parameters, tabData) -> {
						tabData.accept(TransfinityImprovedModItems.CRUCIBLE.get());
						tabData.accept(TransfinityImprovedModItems.PREATOR_HELMET.get());
						tabData.accept(TransfinityImprovedModItems.PREATOR_CHESTPLATE.get());
						tabData.accept(TransfinityImprovedModItems.PREATOR_LEGGINGS.get());
						tabData.accept(TransfinityImprovedModItems.PREATOR_BOOTS.get());
						tabData.accept(TransfinityImprovedModItems.WITHER_ZILLA_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.SNOW_GOLEM_TITAN_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.ULTIMA_IRON_GOLEM_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.OPTIMA_WARDEN_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.BLAZE_TITAN_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.ENDER_COLOSSUS_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.ZOMBIE_TITAN_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.TITAN_FROST_SPAWN_EGG.get());
						tabData.accept(TransfinityImprovedModItems.THE_VOID_SPAWN_EGG.get());
			}).withSearchBar().build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// This event fires once for every creative tab, so the key check keeps the eggs out of all
		// vanilla tabs except the spawn-egg one.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(TransfinityImprovedModItems.WITHER_ZILLA_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.SNOW_GOLEM_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ULTIMA_IRON_GOLEM_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.OPTIMA_WARDEN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.BLAZE_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ENDER_COLOSSUS_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ZOMBIE_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.TITAN_FROST_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.THE_VOID_SPAWN_EGG.get());
		}
	}
}
