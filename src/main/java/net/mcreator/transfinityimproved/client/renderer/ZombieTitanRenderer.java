/*
 * Renders ZombieTitanEntity using Modelzombietitan, enlarged twenty times and shadowless, with
 * four clips baked from zombietitanAnimation. The plain state holds no animation states, so
 * extractRenderState stores the entity on the renderer and the model. setupAnim reads those
 * states, so extraction must precede posing. The texture comes from the stored entity, defaulting
 * to zombietitan111.png.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.mcreator.transfinityimproved.client.model.animations.zombietitanAnimation;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ZombieTitanRenderer extends MobRenderer<ZombieTitanEntity, LivingEntityRenderState, Modelzombietitan> {
	private ZombieTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/zombietitan111.png");

	public ZombieTitanRenderer(EntityRendererProvider.Context context) {
		// Passing 0 as the shadow radius disables the shadow.
		super(context, new AnimatedModel(context.bakeLayer(Modelzombietitan.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ZombieTitanEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Fills ageInTicks and the walk position and speed that setupAnim later reads.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null && this.entity.getTexture() != "zombietitan111") {
			// A name n becomes transfinity_improved:textures/entities/n.png; parse throws on
			// characters a path may not contain.
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(20F, 20F, 20F);
	}

	private static final class AnimatedModel extends Modelzombietitan {
		private ZombieTitanEntity entity = null;
		/**
		 * Baked in initializers that run after super(root), so root is already available.
		 */
		private final KeyframeAnimation flyAnimation = safeBake(zombietitanAnimation.fly);
		private final KeyframeAnimation spawnAnimation = safeBake(zombietitanAnimation.spawn);
		private final KeyframeAnimation stompAnimation = safeBake(zombietitanAnimation.stomp);
		private final KeyframeAnimation deathAnimation = safeBake(zombietitanAnimation.death);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Replaces a clip whose bake throws IllegalArgumentException with an empty zero-length
		 * one, so that slot does nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(ZombieTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset first because clips add to the existing pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The fly clip is timed by walk position and speed, not age, and plays only when the
			// procedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				this.flyAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1F, 1F);
			}
			// The entity must already be set here; each clip moves only while its AnimationState
			// is started.
			this.spawnAnimation.apply(this.entity.animationState1, state.ageInTicks, 1F);
			this.stompAnimation.apply(this.entity.animationState2, state.ageInTicks, 1F);
			this.deathAnimation.apply(this.entity.animationState3, state.ageInTicks, 1F);
			super.setupAnim(state);
		}
	}
}
