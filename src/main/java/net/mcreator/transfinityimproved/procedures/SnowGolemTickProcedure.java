/*
 * Runs an attack timer for a mob. On each call where the mob has a target, a persistent "snow1"
 * counter goes up by one. When the counter reaches 60, a snowball entity is spawned 50 blocks
 * above the mob and given a velocity toward that target. The counter is then reset to zero.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class SnowGolemTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			// The counter only advances while a target exists; without a target it holds its value
			// rather than resetting.
			entity.getPersistentData().putDouble("snow1", entity.getPersistentData().getDoubleOr("snow1", 0) + 1);
		}
		if (entity.getPersistentData().getDoubleOr("snow1", 0) == 60) {
			if (world instanceof ServerLevel _level) {
				// Drop a snowball from 50 blocks above, aimed at the current target
				Entity entityToSpawn = TransfinityImprovedModEntities.SNOW_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 50, entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Velocity is 0.3 times the offset from the spawn point to the target. For
					// example, a target 10 blocks east at the mob's own height gives (3, -15, 0),
					// because the Y offset is -50 from the raised spawn.
					entityToSpawn.setDeltaMovement((((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() - entity.getX()) * 0.3),
							(((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() - (entity.getY() + 50)) * 0.3),
							(((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() - entity.getZ()) * 0.3));
				}
			}
		}
		// Resetting on >= 60 rather than == 60 also clears any value already past 60, and it runs
		// even when the level is not a ServerLevel. This keeps the counter within 0 to 59 between
		// calls.
		if (entity.getPersistentData().getDoubleOr("snow1", 0) >= 60) {
			entity.getPersistentData().putDouble("snow1", 0);
		}
	}
}
