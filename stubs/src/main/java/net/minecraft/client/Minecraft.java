// Stand-in for Minecraft's client: local player, screen, font, entity renderers, client tick and frame.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public final Font font = new Font();
	public Player player;
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public void tick() {
		if (player != null && player.isDeadOrDying() && !(screen instanceof DeathScreen))
			setScreen(new DeathScreen(null, false));
	}

	/**
	 * One frame on a 320x240 GUI: every entity with a renderer is rendered, then RenderGuiEvent.Pre is posted.
	 */
	public GuiGraphics render() {
		if (player != null)
			for (Entity entity : player.level().getEntities())
				entityRenderDispatcher.render(entity, 1.0F, new PoseStack());
		GuiGraphics graphics = new GuiGraphics(320, 240);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		return graphics;
	}
}
