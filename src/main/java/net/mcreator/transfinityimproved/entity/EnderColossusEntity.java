/*
 * Defines a hostile mob with fixed ambient, hurt and death sounds, melee and wandering goals aimed
 * at players and at whatever hurts it, and raised attributes. Each tick, after the base tick has
 * run, four animation states start or stop through animateWhen. They follow an idle check, the
 * first 40 ticks of the entity object's life, the swinging flag, and a death flag kept in the
 * entity's persistent data.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModSounds;
import net.mcreator.transfinityimproved.procedures.IdleplaybackProcedure;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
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

public class EnderColossusEntity extends Monster {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	public EnderColossusEntity(EntityType<EnderColossusEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns a bare texture name with no namespace, folder or extension; the renderers here wrap
	 * such a name as transfinity_improved:textures/entities/ender_colossus.png.
	 */
	public String getTexture() {
		return "ender_colossus";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Each selector orders its own goals, lowest number first. Melee chasing at 1.2 times
		// speed outranks wandering at normal speed. Players are targeted without needing line of
		// sight, and ahead of attackers.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return TransfinityImprovedModSounds.ENDER_COLOSSUS_LIVE.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return TransfinityImprovedModSounds.ENDER_COLOSSUS_SCREAM.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return TransfinityImprovedModSounds.ENDER_COLOSSUS_DEATH.get();
	}

	@Override
	public void tick() {
		super.tick();
		this.animationState0.animateWhen(IdleplaybackProcedure.execute(this), this.tickCount);
		// The condition holds while tickCount is at most 40, about two seconds at 20 ticks per
		// second. The state starts once and stops on the first tick past 40.
		this.animationState1.animateWhen(this.tickCount <= 40, this.tickCount);
		// Each new swing restarts this state from zero, because a false condition stops the state
		// between swings.
		this.animationState3.animateWhen(this.swinging, this.tickCount);
		// A missing titandeathtag key reads as false, so this state runs only after something
		// stores the key as true.
		this.animationState4.animateWhen(this.getPersistentData().getBooleanOr("titandeathtag", false), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 1024 health is 512 hearts, and a follow range of 64 tracks targets up to 64 blocks away.
		builder = builder.add(Attributes.MAX_HEALTH, 1024);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
