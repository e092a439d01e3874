// Stand-in for Minecraft's animation definition: length, looping and the channels of each bone.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	/**
	 * Throws IllegalArgumentException for a bone the model lacks, as the game does.
	 */
	public KeyframeAnimation bake(ModelPart root) {
		return new KeyframeAnimation(this, root);
	}
}
