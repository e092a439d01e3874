/*
 * Draws snow golem titans with the Modelsnowtitan model, no shadow and a twentyfold scale.
 * extractRenderState fills the standard living-entity state and keeps the entity in a field, and
 * getTextureLocation then reads that field to pick a texture under textures/entities.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.transfinityimproved.client.model.Modelsnowtitan;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SnowGolemTitanRenderer extends MobRenderer<SnowGolemTitanEntity, LivingEntityRenderState, Modelsnowtitan> {
	/**
	 * Entity from the latest extractRenderState call; it is null before the first call, and the
	 * default texture is used until then.
	 */
	private SnowGolemTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/snow_golem_titan.png");

	public SnowGolemTitanRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsnowtitan(context.bakeLayer(Modelsnowtitan.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SnowGolemTitanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "snow_golem_titan") {
			// A texture name n becomes transfinity_improved:textures/entities/n.png.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// This scales the model by 20 on every axis, so a part 16 model units (one block) tall is
		// drawn 20 blocks tall.
		poseStack.scale(20F, 20F, 20F);
	}
}
