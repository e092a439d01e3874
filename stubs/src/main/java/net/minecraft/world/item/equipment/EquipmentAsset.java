// Stand-in for Minecraft's equipment asset (the worn look of armour).
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
