package net.mcreator.transfinityimproved.client.model.animations;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;

// Keyframes are art not in this repository: blank placeholders with a length and no channels.
public class allblazetitanAnimation {
	public static final AnimationDefinition walk = new AnimationDefinition(1F, true, Map.of());
	public static final AnimationDefinition attack = new AnimationDefinition(1F, false, Map.of());
	public static final AnimationDefinition shoot = new AnimationDefinition(1F, false, Map.of());
}
