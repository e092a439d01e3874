/*
 * Renders TheVoidEntity with the Modelfrosttitan geometry and the allblazetitanAnimation clips,
 * scaled twenty times with no shadow. The plain render state has no room for animation states, so
 * extractRenderState passes the entity to the renderer and the nested model. setupAnim then reads
 * those states, so it depends on extraction having run. The stored entity also selects the
 * texture, defaulting to void_titan.png.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelfrosttitan;
import net.mcreator.transfinityimproved.client.model.animations.allblazetitanAnimation;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TheVoidRenderer extends MobRenderer<TheVoidEntity, LivingEntityRenderState, Modelfrosttitan> {
	/**
	 * Set by each extractRenderState call and read by getTextureLocation, which gets only the
	 * state.
	 */
	private TheVoidEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/void_titan.png");

	public TheVoidRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelfrosttitan.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TheVoidEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "void_titan") {
			// A name n resolves to transfinity_improved:textures/entities/n.png; parse throws on
			// characters not allowed in a path.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(20F, 20F, 20F);
	}

	private static final class AnimatedModel extends Modelfrosttitan {
		private TheVoidEntity entity = null;
		private final KeyframeAnimation walkAnimation = safeBake(allblazetitanAnimation.walk);
		private final KeyframeAnimation attackAnimation = safeBake(allblazetitanAnimation.attack);
		private final KeyframeAnimation shootAnimation = safeBake(allblazetitanAnimation.shoot);
		/**
		 * A second bake of the walk definition, separate from walkAnimation, so idle playback has
		 * its own instance.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(allblazetitanAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If bake throws IllegalArgumentException, returns an empty zero-length clip instead, so
		 * this slot simply poses nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TheVoidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clips add to part poses, so all parts go back to rest before any clip is applied.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Walk timing comes from walk position and speed, not age, and applies only when the
			// procedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1F, 1F);
			}
			// The entity is dereferenced without a check, so setEntity must have been called
			// first.
			this.attackAnimation.apply(this.entity.animationState1, state.ageInTicks, 1F);
			this.shootAnimation.apply(this.entity.animationState2, state.ageInTicks, 1F);
			// The idle animation reuses the walk definition, driven by animationState3 and played at
			// a quarter of normal speed.
			this.idleAnimation.apply(this.entity.animationState3, state.ageInTicks, 0.25F);
			super.setupAnim(state);
		}
	}
}
