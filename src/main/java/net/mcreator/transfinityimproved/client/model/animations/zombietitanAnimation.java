package net.mcreator.transfinityimproved.client.model.animations;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;

// Keyframes are art not in this repository: blank placeholders with a length and no channels.
public class zombietitanAnimation {
	public static final AnimationDefinition fly = new AnimationDefinition(1F, true, Map.of());
	public static final AnimationDefinition spawn = new AnimationDefinition(2F, false, Map.of());
	public static final AnimationDefinition stomp = new AnimationDefinition(1F, false, Map.of());
	public static final AnimationDefinition death = new AnimationDefinition(2F, false, Map.of());
}
