/*
 * Defines a hostile titan with 1024 health, 10 melee damage, 0.3 speed and a 64-block follow range
 * that chases players, hits back at attackers and otherwise wanders. It uses its own ambient, hurt
 * and death sound set rather than the shared titan sounds. It adds no tick procedure or animation
 * states.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UltimaIronGolemEntity extends Monster {
	public UltimaIronGolemEntity(EntityType<UltimaIronGolemEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ultima_iron_golem";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Lower priority numbers win inside a selector, so chasing at 1.2 times base speed
		// pre-empts strolling at priority 4.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Any player can be chosen without line of sight; retaliation at priority 3 ranks below
		// it.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return TransfinityImprovedModSounds.TITAN_LIVING_CREEPER_IRONGOLEM.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return TransfinityImprovedModSounds.TITAN_HURT_CREEPER_IRONGOLEM.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		// Plays on death; this sound comes from the same set as the ambient and hurt sounds above.
		return TransfinityImprovedModSounds.TITAN_DEATH_CREEPER_IRONGOLEM.get();
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 1024);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
