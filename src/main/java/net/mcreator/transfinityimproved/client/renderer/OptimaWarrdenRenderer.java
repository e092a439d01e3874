/*
 * Renders OptimaWarrdenEntity through Modelultimawarden at twenty times size, animated by six
 * clips baked from ultimawarden111Animation. LivingEntityRenderState carries no animation states,
 * so extractRenderState hands the entity to the renderer and the model. setupAnim reads that
 * entity's states, so extraction has to come first. The same stored entity decides the texture,
 * which defaults to optimawardentitan.png.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelultimawarden;
import net.mcreator.transfinityimproved.client.model.animations.ultimawarden111Animation;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class OptimaWarrdenRenderer extends MobRenderer<OptimaWarrdenEntity, LivingEntityRenderState, Modelultimawarden> {
	private OptimaWarrdenEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/optimawardentitan.png");

	public OptimaWarrdenRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0, so no shadow is drawn.
		super(context, new AnimatedModel(context.bakeLayer(Modelultimawarden.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(OptimaWarrdenEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Kept for getTextureLocation, which receives only the state; it refers to the most
		// recently extracted entity.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "optimawardentitan") {
			// For a texture name n this yields transfinity_improved:textures/entities/n.png; parse
			// throws if n is not a valid resource path.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales all three axes by 20, so a part one block long renders twenty blocks long.
		poseStack.scale(20F, 20F, 20F);
	}

	private static final class AnimatedModel extends Modelultimawarden {
		private OptimaWarrdenEntity entity = null;
		/**
		 * These initializers run after super(root), which is why safeBake can reach root.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ultimawarden111Animation.idle);
		private final KeyframeAnimation spawnAnimation = safeBake(ultimawarden111Animation.spawn);
		private final KeyframeAnimation deathAnimation = safeBake(ultimawarden111Animation.death);
		private final KeyframeAnimation walkAnimation = safeBake(ultimawarden111Animation.walk);
		private final KeyframeAnimation attackAnimation = safeBake(ultimawarden111Animation.attack);
		private final KeyframeAnimation boomAnimation = safeBake(ultimawarden111Animation.boom);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A clip whose bake throws IllegalArgumentException is swapped for an empty, zero-length,
		 * non-looping one, so construction still completes.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(OptimaWarrdenEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clip offsets are added onto the current pose, so each part is reset first or the
			// pose would drift every frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1F);
			this.spawnAnimation.apply(this.entity.animationState1, state.ageInTicks, 1F);
			this.deathAnimation.apply(this.entity.animationState2, state.ageInTicks, 1F);
			// The walk clip is driven by walk position and speed rather than age, and only when
			// the procedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1F, 1F);
			}
			this.attackAnimation.apply(this.entity.animationState4, state.ageInTicks, 1F);
			this.boomAnimation.apply(this.entity.animationState5, state.ageInTicks, 1F);
			// The parent model's setupAnim runs last, after all clip offsets are in place.
			super.setupAnim(state);
		}
	}
}
