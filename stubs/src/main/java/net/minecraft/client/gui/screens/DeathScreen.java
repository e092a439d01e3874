// Stand-in for Minecraft's death screen.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
	/**
	 * causeOfDeath is ignored here, while the game shows it on the screen.
	 */
	public DeathScreen(@Nullable Component causeOfDeath, boolean hardcore) {
		super(Component.literal(hardcore ? "Game over!" : "You Died!"));
	}
}
