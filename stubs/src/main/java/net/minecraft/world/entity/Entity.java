// Stand-in for Minecraft's entity: position, movement with landing on the flat ground, flags, persistent data and removal.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.getAndIncrement();
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private boolean invulnerable;
	private int remainingFireTicks;
	private int airSupply = 300;
	private RemovalReason removalReason;
	public int tickCount;
	public int invulnerableTime;
	public double fallDistance;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// The game's setPos leaves onGround alone, but here any placement at ground height counts
		// as landing.
		onGround = y == Level.GROUND_Y;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public void setRemainingFireTicks(int ticks) {
		remainingFireTicks = ticks;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int air) {
		airSupply = air;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	/**
	 * The flat level holds no water.
	 */
	public boolean isInWater() {
		return false;
	}

	public boolean isUnderWater() {
		return false;
	}

	public BlockState getInBlockState() {
		return level.getBlockState(blockPosition());
	}

	public void tick() {
		baseTick();
		// The game's Entity.tick only runs baseTick, but here every entity that keeps this tick
		// also moves.
		move();
	}

	public void baseTick() {
		// Only counts fire down, unlike the game's baseTick, which also burns the entity and
		// handles water, lava and portals.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/**
	 * Moves by the delta movement; crossing the ground's top from above lands the entity on it.
	 */
	protected void move() {
		// Only the flat ground stops the entity here: rising from below passes through it, walls
		// are ignored and fallDistance is not updated, unlike the game's block collisions.
		double newY = y + deltaMovement.y;
		if (y >= Level.GROUND_Y && newY < Level.GROUND_Y) {
			newY = Level.GROUND_Y;
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
		}
		setPos(x + deltaMovement.x, newY, z + deltaMovement.z);
	}

	public boolean isPickable() {
		return false;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	public final boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null)
			level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public final void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill(ServerLevel level) {
		remove(RemovalReason.KILLED);
	}

	@Override
	public String toString() {
		return "#" + id + " " + BuiltInRegistries.ENTITY_TYPE.getKey(type);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}
}
