/*
 * Draws energy ball entities with the Modelsuperenderpearl model and no shadow. extractRenderState
 * fills the standard living-entity state and keeps the entity in a field, and getTextureLocation
 * then reads that field to pick a texture under textures/entities.
 */
package net.mcreator.transfinityimproved.client.renderer;

import net.mcreator.transfinityimproved.client.model.Modelsuperenderpearl;
import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EnergyBallRenderer extends MobRenderer<EnergyBallEntity, LivingEntityRenderState, Modelsuperenderpearl> {
	/**
	 * Entity from the latest extractRenderState call; it is null before the first call, and the
	 * default texture is used until then.
	 */
	private EnergyBallEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/energy_ball.png");

	public EnergyBallRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsuperenderpearl(context.bakeLayer(Modelsuperenderpearl.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnergyBallEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "energy_ball") {
			// A texture name n becomes transfinity_improved:textures/entities/n.png.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}
}
