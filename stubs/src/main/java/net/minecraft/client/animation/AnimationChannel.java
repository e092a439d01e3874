// Stand-in for Minecraft's animation channel: poses one model part at a time in seconds.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public interface AnimationChannel {
	void apply(ModelPart part, float seconds, float scale);
}
