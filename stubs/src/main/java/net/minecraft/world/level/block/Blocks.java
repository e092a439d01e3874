// Stand-in for Minecraft's vanilla blocks (those the mod and the flat level use).
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block STONE = new Block();
	public static final Block COMMAND_BLOCK = new Block();
	public static final Block BUBBLE_COLUMN = new Block();
}
