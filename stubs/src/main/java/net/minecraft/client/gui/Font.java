// Stand-in for Minecraft's font: fixed-width glyphs, 9 pixels a line.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
