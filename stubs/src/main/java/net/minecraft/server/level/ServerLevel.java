// Stand-in for Minecraft's server level: adds entities, sends particles and runs the server tick as the game orders it.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class ServerLevel extends Level {
	@Override
	public boolean isClientSide() {
		return false;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		record("added " + entity + " at " + entity.position());
		return true;
	}

	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		record("particles " + type + " x" + count + " at " + new Vec3(x, y, z) + " spread " + xDist + ", " + yDist + ", " + zDist);
		return count;
	}

	/**
	 * Each entity: the entity tick event, then its own tick; then the server tick's Post event.
	 */
	public void tick() {
		for (Entity entity : getEntities()) {
			if (entity.isRemoved())
				continue;
			entity.tickCount++;
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			if (!entity.isRemoved())
				entity.tick();
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		entities.removeIf(Entity::isRemoved);
	}
}
