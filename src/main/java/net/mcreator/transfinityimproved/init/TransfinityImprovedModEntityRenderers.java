/*
 * Binds each of the mod's entity types to the renderer that draws it, during the client's
 * RegisterRenderers event. The class subscribes only on the client distribution, so the renderer
 * classes are not loaded on a dedicated server. Each call pairs a registered type, resolved with
 * get(), with a constructor reference. The game invokes that reference later with a renderer
 * context to build the actual renderer.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.client.renderer.BlazeTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.EnderColossusRenderer;
import net.mcreator.transfinityimproved.client.renderer.EnergyBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.FireBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.OptimaWarrdenRenderer;
import net.mcreator.transfinityimproved.client.renderer.SnowBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.SnowGolemTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.TheVoidRenderer;
import net.mcreator.transfinityimproved.client.renderer.TitanFrostRenderer;
import net.mcreator.transfinityimproved.client.renderer.UltimaIronGolemRenderer;
import net.mcreator.transfinityimproved.client.renderer.WitherZillaRenderer;
import net.mcreator.transfinityimproved.client.renderer.ZombieTitanRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the deferred entity type, which is valid here because this event fires
		// after the registries are populated.
		event.registerEntityRenderer(TransfinityImprovedModEntities.WITHER_ZILLA.get(), WitherZillaRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.SNOW_GOLEM_TITAN.get(), SnowGolemTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ULTIMA_IRON_GOLEM.get(), UltimaIronGolemRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.OPTIMA_WARDEN.get(), OptimaWarrdenRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.BLAZE_TITAN.get(), BlazeTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ENDER_COLOSSUS.get(), EnderColossusRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ZOMBIE_TITAN.get(), ZombieTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.TITAN_FROST.get(), TitanFrostRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.THE_VOID.get(), TheVoidRenderer::new);
		// The projectile entries follow the same pattern as the creatures above. Call order does
		// not matter, because each call is keyed on a distinct entity type.
		event.registerEntityRenderer(TransfinityImprovedModEntities.ENERGY_BALL.get(), EnergyBallRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.FIRE_BALL.get(), FireBallRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.SNOW_BALL.get(), SnowBallRenderer::new);
	}
}
