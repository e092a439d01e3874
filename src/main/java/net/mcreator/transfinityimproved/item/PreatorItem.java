/*
 * Calling humanoidArmor on the incoming properties makes each item wearable armour, applying the
 * shared material's stats for the armour type its subclass passes up.
 */
package net.mcreator.transfinityimproved.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * The four Preator pieces share one material; each piece is worn in its armour type's slot.
 */
public abstract class PreatorItem extends Item {
	/**
	 * Durability 37 multiplies each type's base (a helmet gets 11 × 37 = 407). Defence is 3, 8, 6
	 * and 3 for helmet, chestplate, leggings and boots, 20 for a full set. Then come
	 * enchantability 15, toughness 3.0, knockback resistance 0.1, the repair-item tag and the
	 * equipment asset key.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(37, Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3), 15,
			SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.1F, TagKey.create(Registries.ITEM, ResourceLocation.parse("transfinity_improved:preator_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("transfinity_improved:preator")));

	public PreatorItem(ArmorType type, Item.Properties properties) {
		// The type passed here decides both the slot and which defence value from the map applies.
		super(properties.humanoidArmor(ARMOR_MATERIAL, type));
	}

	public static class Helmet extends PreatorItem {
		public Helmet(Item.Properties properties) {
			super(ArmorType.HELMET, properties);
		}
	}

	public static class Chestplate extends PreatorItem {
		public Chestplate(Item.Properties properties) {
			super(ArmorType.CHESTPLATE, properties);
		}
	}

	public static class Leggings extends PreatorItem {
		public Leggings(Item.Properties properties) {
			super(ArmorType.LEGGINGS, properties);
		}
	}

	public static class Boots extends PreatorItem {
		public Boots(Item.Properties properties) {
			super(ArmorType.BOOTS, properties);
		}
	}
}
