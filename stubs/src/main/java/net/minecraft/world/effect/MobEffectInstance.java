// Stand-in for Minecraft's active effect: the effect, its amplifier (0..255) and its remaining duration in ticks.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0, false, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = Math.max(0, Math.min(amplifier, 255));
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/**
	 * One tick of the effect on its entity; false once it has run out. Only Regeneration acts here:
	 * 1 health on the ticks where 50 >> amplifier is 0 or divides the remaining duration.
	 */
	public boolean tick(LivingEntity entity) {
		if (duration > 0) {
			int interval = 50 >> amplifier;
			if (effect.value() == MobEffects.REGENERATION.value() && (interval == 0 || duration % interval == 0))
				entity.heal(1.0F);
			duration--;
		}
		return duration > 0;
	}
}
