// Stand-in for Minecraft's level: a flat world whose explosions, particles and sounds are recorded, not simulated.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stone from y -64 up to the ground at y 0, air above, void below. What the mod asks of the level is kept in
 * {@link #events} and passed to the listener.
 */
public abstract class Level implements LevelAccessor {
	public static final double GROUND_Y = 0.0;
	protected final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	public final List<String> events = new ArrayList<>();
	public Consumer<String> listener = line -> {
	};

	protected void record(String line) {
		events.add(line);
		listener.accept(line);
	}

	public List<Entity> getEntities() {
		return entities.stream().filter(e -> !e.isRemoved()).toList();
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return getEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(area) && filter.test(e)).toList();
	}

	public BlockState getBlockState(BlockPos pos) {
		return (pos.getY() >= -64 && pos.getY() < GROUND_Y ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).is(Blocks.AIR);
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		record("explosion power " + radius + " at " + new Vec3(x, y, z) + (source == null ? "" : " by " + source));
	}

	public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound " + sound.location() + " at " + new Vec3(x, y, z));
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
