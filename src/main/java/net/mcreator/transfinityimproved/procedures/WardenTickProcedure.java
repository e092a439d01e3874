package net.mcreator.transfinityimproved.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Drives the warden's attack cycle through the "warden1" counter in persistent data.
 */
public class WardenTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter advances only while the mob has a target.
		if ((entity instanceof Mob _entMob ? _entMob.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("warden1", (entity.getPersistentData().getDoubleOr("warden1", 0) + 1));
		}
		// From 200 onward the radius grows by 2 per counter step, starting at 2 in each cycle.
		// Particle count is 20 per unit of radius, so radius 10 gives 200 particles spread 10 on
		// each axis.
		if (entity.getPersistentData().getDoubleOr("warden1", 0) >= 200) {
			entity.getPersistentData().putDouble("bubbleradius", (entity.getPersistentData().getDoubleOr("warden1", 0) - 199) * 2);
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.SCULK_SOUL, x, y, z, (int) (entity.getPersistentData().getDoubleOr("bubbleradius", 0) * 20), entity.getPersistentData().getDoubleOr("bubbleradius", 0), entity.getPersistentData().getDoubleOr("bubbleradius", 0),
						entity.getPersistentData().getDoubleOr("bubbleradius", 0), 0);
			}
		}
		// Wrapping at 300 keeps the counter in 0 to 299, the range WardenBoomTickUpdateProcedure
		// checks against.
		if (entity.getPersistentData().getDoubleOr("warden1", 0) >= 300) {
			entity.getPersistentData().putDouble("warden1", 0);
		}
	}
}
