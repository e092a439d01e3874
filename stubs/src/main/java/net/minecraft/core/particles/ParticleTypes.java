// Stand-in for Minecraft's particle types (only the one the mod sends).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SCULK_SOUL = new SimpleParticleType("sculk_soul");
}
