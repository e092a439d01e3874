// Stand-in for Minecraft's item: its default components come from its properties.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.DamageResistant;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
	public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
	private final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		components = new HashMap<>(properties.components);
	}

	/**
	 * Mutable here, so the host can apply ModifyDefaultComponentsEvent.
	 */
	public Map<DataComponentType<?>, Object> components() {
		return components;
	}

	@Override
	public Item asItem() {
		return this;
	}

	/**
	 * Always false here, where Minecraft shows the glint for enchanted stacks or a glint-override
	 * component.
	 */
	public boolean isFoil(ItemStack stack) {
		return false;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		/**
		 * Only the stack-size component is a default here; Minecraft's properties also start with
		 * components such as enchantments, lore, rarity and an empty attribute-modifier list.
		 */
		private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties durability(int maxDamage) {
			return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.DAMAGE, 0);
		}

		public Properties fireResistant() {
			return component(DataComponents.DAMAGE_RESISTANT, new DamageResistant(DamageTypeTags.IS_FIRE));
		}

		/**
		 * The material's bonus adds to the attack damage, as in the game.
		 */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			// No tool component, repair item or enchantability is set, unlike Minecraft's sword
			// properties.
			return durability(material.durability()).component(DataComponents.ATTRIBUTE_MODIFIERS,
					new ItemAttributeModifiers(List.of(entry(Attributes.ATTACK_DAMAGE, BASE_ATTACK_DAMAGE_ID, attackDamage + material.attackDamageBonus(), EquipmentSlot.MAINHAND),
							entry(Attributes.ATTACK_SPEED, BASE_ATTACK_SPEED_ID, attackSpeed, EquipmentSlot.MAINHAND))));
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.getName());
			List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();
			modifiers.add(entry(Attributes.ARMOR, id, material.defense().getOrDefault(type, 0), type.getSlot()));
			modifiers.add(entry(Attributes.ARMOR_TOUGHNESS, id, material.toughness(), type.getSlot()));
			if (material.knockbackResistance() > 0)
				modifiers.add(entry(Attributes.KNOCKBACK_RESISTANCE, id, material.knockbackResistance(), type.getSlot()));
			// Sets no repair item or enchantability, which Minecraft's armor properties also add.
			return durability(type.getDurability(material.durability())).component(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(modifiers))
					.component(DataComponents.EQUIPPABLE, new Equippable(type.getSlot(), material.equipSound(), Optional.of(material.assetId())));
		}

		private static ItemAttributeModifiers.Entry entry(Holder<Attribute> attribute, ResourceLocation id, double amount, EquipmentSlot slot) {
			return new ItemAttributeModifiers.Entry(attribute, new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE), slot);
		}
	}
}
