/*
 * Defines the Crucible, a sword-type item with a custom tool material and no durability, always
 * drawn with an enchantment glint. The material feeds the sword properties in the constructor, and
 * a default-component event later strips the damage limit those properties set.
 */
package net.mcreator.transfinityimproved.item;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber
public class CrucibleItem extends Item {

/**
 * Arguments in order: blocks this tool is too weak to mine (the wooden tier), durability 0, mining
 * speed 4, attack damage bonus 0, enchantability 500, and the item tag for repair materials.
 */
private static final ToolMaterial TOOL_MATERIAL = 
        new ToolMaterial(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            0,
            4.0F,
            0.0F,
            500,
            TagKey.create(Registries.ITEM, ResourceLocation.parse("transfinity_improved:crucible_repair_items"))  // Custom repair tag
        );

public CrucibleItem(Properties properties) {
    // Attack damage is 999 plus the material's 0 bonus; attack speed -3 on the player's base 4
    // leaves 1 attack per second.
    super(properties
        .sword(TOOL_MATERIAL, 999.0F, -3.0F)
        .fireResistant()
    );
}

@SubscribeEvent
public static void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
    // With MAX_DAMAGE removed from the default components, the stack is not damageable, so the
    // durability of 0 set by the sword properties never takes effect.
    event.modify(TransfinityImprovedModItems.CRUCIBLE.get(), builder -> 
        builder.remove(DataComponents.MAX_DAMAGE)
    );
}

/**
 * Returning true unconditionally gives every Crucible stack the glint, whether or not it is
 * enchanted.
 */
@Override
public boolean isFoil(ItemStack itemstack) {
    return true;
}
}
