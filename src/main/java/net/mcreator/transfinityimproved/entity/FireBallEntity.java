/*
 * Defines a mob with 10 maximum health and no AI goals of its own; its per-tick behaviour comes
 * from a procedure shared with SnowBallEntity, so changing that procedure changes both.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.procedures.FireBallAndSnowBallOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class FireBallEntity extends PathfinderMob {
	public FireBallEntity(EntityType<FireBallEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "fire_ball";
	}

	@Override
	public void baseTick() {
		// The inherited updates come first, then the shared procedure gets the level, the current
		// position and this entity.
		super.baseTick();
		FireBallAndSnowBallOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10);
	}
}
