/*
 * Draws a custom health HUD in the client's pre-GUI render pass each frame. It draws a background
 * strip, an absorption strip above it when that condition holds, bar text from
 * FillHealthBarProcedure tinted by the condition procedures that pass, and two status lines
 * underneath. Every position is an offset from the screen centre, so the block stays at a fixed
 * distance from the middle. Texts drawn later at the same spot paint over earlier ones, so when
 * several condition procedures return true, the last matching colour is the one seen.
 */
package net.mcreator.transfinityimproved.client.screens;

import net.mcreator.transfinityimproved.procedures.ArmorConditionProcedure;
import net.mcreator.transfinityimproved.procedures.FillHealthBarProcedure;
import net.mcreator.transfinityimproved.procedures.HealthConditionProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionAbsorptionProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionNormalProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionPoisonedProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionWitheredProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionYellowProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HealthOverlayOverlay {
	private static final ResourceLocation BACKGROUND_SPRITE = ResourceLocation.parse("transfinity_improved:textures/screens/empty.png");
	private static final ResourceLocation ABSORPTION_SPRITE = ResourceLocation.parse("transfinity_improved:textures/screens/empty.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// Read once per frame and passed unchanged to every procedure below.
		Player entity = Minecraft.getInstance().player;

		// Draws the whole 80x9 texture at 1:1, since u and v are 0 and the region equals the
		// texture size. For a 320x240 GUI the top-left corner lands at (70, 197).
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BACKGROUND_SPRITE, w / 2 + -90, h / 2 + 77, 0, 0, 80, 9, 80, 9);
		// The absorption strip sits 9 pixels higher, exactly one strip height, on row h/2+68.
		if (HealthbarConditionAbsorptionProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABSORPTION_SPRITE, w / 2 + -90, h / 2 + 68, 0, 0, 80, 9, 80, 9);
		// Colours are packed ARGB ints and the shadow is off. This check runs before the poisoned,
		// yellow and withered ones, so any of those that pass overdraw this text at the same
		// position.
		if (HealthbarConditionNormalProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 + -90, h / 2 + 77, -65485, false);
		if (HealthbarConditionAbsorptionProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 + -90, h / 2 + 68, -13312, false);
		// Both status texts share row h/2+86, just under the bar. The armor text starts 108 pixels
		// to the right of the health text (offset -90 to +18).
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, HealthConditionProcedure.execute(entity), w / 2 + -90, h / 2 + 86, -13312, false);
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, ArmorConditionProcedure.execute(entity), w / 2 + 18, h / 2 + 86, -13312, false);
		if (HealthbarConditionPoisonedProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 + -90, h / 2 + 77, -13395712, false);
		if (HealthbarConditionYellowProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 + -90, h / 2 + 77, -3355648, false);
		if (HealthbarConditionWitheredProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 + -90, h / 2 + 77, -13421773, false);
	}
}
