// Stand-in for Minecraft's baked animation: applies the channels to the model's parts while its state is started.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<Map.Entry<ModelPart, AnimationChannel>> channels = new ArrayList<>();

	KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		definition.boneAnimations().forEach((bone, list) -> {
			ModelPart part = root.getAnyDescendantWithName(bone).orElseThrow(() -> new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model"));
			list.forEach(channel -> channels.add(Map.entry(part, channel)));
		});
	}

	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (state.isStarted())
			applyAt(state.getTimeInMillis(ageInTicks) * speed / 1000.0F, 1.0F);
	}

	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
		applyAt(walkAnimationPos * timeMultiplier / 20.0F, Math.min(walkAnimationSpeed * speedMultiplier, 1.0F));
	}

	private void applyAt(float seconds, float scale) {
		// Unlike the game, which takes the remainder whenever the animation loops, a looping
		// animation of zero length is left unwrapped here, so the time does not become NaN.
		if (definition.looping() && definition.lengthInSeconds() > 0)
			seconds %= definition.lengthInSeconds();
		for (Map.Entry<ModelPart, AnimationChannel> entry : channels)
			entry.getValue().apply(entry.getKey(), seconds, scale);
	}
}
