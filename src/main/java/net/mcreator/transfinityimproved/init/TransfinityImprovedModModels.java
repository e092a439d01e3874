/*
 * Registers the geometry for the mod's entity models with the client during
 * RegisterLayerDefinitions, pairing each model's LAYER_LOCATION with its createBodyLayer factory.
 * Renderers later request the baked layer by that same location, so every location a renderer asks
 * for must appear here. This is client-only, like the renderer registration.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.client.model.Modelendercolossus;
import net.mcreator.transfinityimproved.client.model.Modelfrosttitan;
import net.mcreator.transfinityimproved.client.model.Modeloptimagolemtitan;
import net.mcreator.transfinityimproved.client.model.Modelsnowtitan;
import net.mcreator.transfinityimproved.client.model.Modelsuperenderpearl;
import net.mcreator.transfinityimproved.client.model.Modelsuperfireball;
import net.mcreator.transfinityimproved.client.model.Modelsupersnow;
import net.mcreator.transfinityimproved.client.model.Modelultimawarden;
import net.mcreator.transfinityimproved.client.model.Modelwitherzilla;
import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed by reference and called by the game when it builds the layer set,
		// not here. The order of these calls is irrelevant, because each is keyed by its own
		// location.
		event.registerLayerDefinition(Modelendercolossus.LAYER_LOCATION, Modelendercolossus::createBodyLayer);
		event.registerLayerDefinition(Modelfrosttitan.LAYER_LOCATION, Modelfrosttitan::createBodyLayer);
		event.registerLayerDefinition(Modelsuperenderpearl.LAYER_LOCATION, Modelsuperenderpearl::createBodyLayer);
		event.registerLayerDefinition(Modelzombietitan.LAYER_LOCATION, Modelzombietitan::createBodyLayer);
		event.registerLayerDefinition(Modelsupersnow.LAYER_LOCATION, Modelsupersnow::createBodyLayer);
		event.registerLayerDefinition(Modelsnowtitan.LAYER_LOCATION, Modelsnowtitan::createBodyLayer);
		event.registerLayerDefinition(Modelsuperfireball.LAYER_LOCATION, Modelsuperfireball::createBodyLayer);
		event.registerLayerDefinition(Modelultimawarden.LAYER_LOCATION, Modelultimawarden::createBodyLayer);
		event.registerLayerDefinition(Modeloptimagolemtitan.LAYER_LOCATION, Modeloptimagolemtitan::createBodyLayer);
		event.registerLayerDefinition(Modelwitherzilla.LAYER_LOCATION, Modelwitherzilla::createBodyLayer);
	}
}
