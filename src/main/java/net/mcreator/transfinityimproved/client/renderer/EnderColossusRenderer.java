/*
 * Renders EnderColossusEntity with Modelendercolossus scaled twenty times, posing it each frame
 * from six clips baked from endercolossusAnimation. The plain LivingEntityRenderState holds no
 * animation states, so extractRenderState copies the entity reference onto the renderer and the
 * inner model. The model's setupAnim dereferences that reference, so posing must follow
 * extraction. Texture choice reads the same stored entity and falls back to ender_colossus.png.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelendercolossus;
import net.mcreator.transfinityimproved.client.model.animations.endercolossusAnimation;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EnderColossusRenderer extends MobRenderer<EnderColossusEntity, LivingEntityRenderState, Modelendercolossus> {
	private EnderColossusEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/ender_colossus.png");

	public EnderColossusRenderer(EntityRendererProvider.Context context) {
		// The third argument 0 is the shadow radius, leaving the mob without a shadow.
		super(context, new AnimatedModel(context.bakeLayer(Modelendercolossus.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnderColossusEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Runs first so that ageInTicks and the walk position and speed are filled before the
		// model reads them.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "ender_colossus") {
			// Name n maps to transfinity_improved:textures/entities/n.png; parse throws on
			// characters a resource path may not contain.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(20F, 20F, 20F);
	}

	private static final class AnimatedModel extends Modelendercolossus {
		private EnderColossusEntity entity = null;
		/**
		 * Initializers run after super(root) returns, so root is available to safeBake.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(endercolossusAnimation.idle);
		private final KeyframeAnimation spawnAnimation = safeBake(endercolossusAnimation.spawn);
		private final KeyframeAnimation flyAnimation = safeBake(endercolossusAnimation.fly);
		private final KeyframeAnimation attackAnimation = safeBake(endercolossusAnimation.attack);
		private final KeyframeAnimation deathAnimation = safeBake(endercolossusAnimation.death);
		private final KeyframeAnimation attackballAnimation = safeBake(endercolossusAnimation.attackball);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * When baking throws IllegalArgumentException, falls back to an empty, zero-length,
		 * non-looping clip, so a bad clip poses nothing instead of breaking construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EnderColossusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clips add to part poses, so all parts return to rest first; otherwise offsets would
			// build up across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1F);
			this.spawnAnimation.apply(this.entity.animationState1, state.ageInTicks, 1F);
			// The fly clip is timed by walk position and speed, not age, and plays only when the
			// procedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				this.flyAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1F, 1F);
			}
			// Later clips stack onto earlier ones; each age-timed clip moves only while its
			// AnimationState is started.
			this.attackAnimation.apply(this.entity.animationState3, state.ageInTicks, 1F);
			this.deathAnimation.apply(this.entity.animationState4, state.ageInTicks, 1F);
			this.attackballAnimation.apply(this.entity.animationState5, state.ageInTicks, 1F);
			super.setupAnim(state);
		}
	}
}
