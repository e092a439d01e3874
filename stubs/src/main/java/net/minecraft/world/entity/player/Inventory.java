// Stand-in for Minecraft's player inventory (worn and held items live in the player's slots).
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
