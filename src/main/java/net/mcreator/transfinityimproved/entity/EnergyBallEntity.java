/*
 * Defines a mob with 10 maximum health and no AI goals of its own, whose per-tick behaviour lives
 * entirely in EnergyBallOnEntityTickUpdateProcedure.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.procedures.EnergyBallOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EnergyBallEntity extends PathfinderMob {
	public EnergyBallEntity(EntityType<EnergyBallEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "energy_ball";
	}

	@Override
	public void baseTick() {
		// The inherited per-tick updates run first; the procedure then receives the level, the
		// current position and the entity itself.
		super.baseTick();
		EnergyBallOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10);
	}
}
