// Stand-in for Minecraft's entity render dispatcher: the renderer built for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	public void register(EntityType<?> type, EntityRenderer<?, ?> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
		return (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
	}

	/**
	 * Entity types without a renderer (the stand-in's vanilla ones) are skipped.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void render(Entity entity, float partialTick, PoseStack poseStack) {
		EntityRenderer renderer = renderers.get(entity.getType());
		if (renderer != null)
			renderer.render(renderer.createRenderState(entity, partialTick), poseStack);
	}
}
