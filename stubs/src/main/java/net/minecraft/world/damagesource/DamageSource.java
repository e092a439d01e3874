// Stand-in for Minecraft's damage source: its type and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type == key;
	}

	public boolean isCreativePlayer() {
		return causingEntity instanceof Player player && player.isCreative();
	}

	/**
	 * This stub gives the type key's path, unlike the game, which prints the message id inside
	 * "DamageSource (...)".
	 */
	@Override
	public String toString() {
		return type.location().getPath();
	}
}
