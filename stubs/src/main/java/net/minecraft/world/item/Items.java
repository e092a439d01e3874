// Stand-in for Minecraft's vanilla items (the block items the mod names).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Minecraft registers block items as BlockItem; this stub registers a plain Item for each.
 */
public class Items {
	private static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public static final Item AIR = registerBlock("air", Blocks.AIR);
	public static final Item COMMAND_BLOCK = registerBlock("command_block", Blocks.COMMAND_BLOCK);

	private static Item registerBlock(String name, Block block) {
		Item item = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
		BY_BLOCK.put(block, item);
		return item;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, AIR);
	}
}
