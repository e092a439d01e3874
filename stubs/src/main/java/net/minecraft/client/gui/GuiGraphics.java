// Stand-in for Minecraft's GUI graphics: draws into a BufferedImage and keeps each text drawn.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final BufferedImage image;
	private final Graphics2D graphics;
	public final List<DrawnText> texts = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		graphics = image.createGraphics();
		graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
	}

	public int guiWidth() {
		return image.getWidth();
	}

	public int guiHeight() {
		return image.getHeight();
	}

	public BufferedImage getImage() {
		return image;
	}

	/**
	 * A texture missing from the class path is drawn magenta, as the game marks it.
	 */
	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			if (in == null) {
				graphics.setColor(Color.MAGENTA);
				graphics.fillRect(x, y, width, height);
			} else {
				// The textureWidth and textureHeight arguments are ignored; u and v are read as
				// the file's own pixels.
				graphics.drawImage(ImageIO.read(in), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The dropShadow argument is ignored here; the game draws a shadow copy of the text when it is
	 * true.
	 */
	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		texts.add(new DrawnText(text, x, y, color));
		graphics.setColor(new Color(color, true));
		graphics.drawString(text, x, y + font.lineHeight - 1);
	}

	public record DrawnText(String text, int x, int y, int color) {
	}
}
