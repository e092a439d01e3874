// Stand-in for Minecraft's item stack: an item and a count; components are the item's.
package net.minecraft.world.item;

import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	@Nullable
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T get(DataComponentType<T> type) {
		// Reads the item's shared components; a Minecraft stack has its own component patch, so
		// damage or names can differ per stack.
		return isEmpty() ? null : (T) item.components().get(type);
	}

	public boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	public boolean isDamageableItem() {
		return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
	}

	public boolean hasFoil() {
		return !isEmpty() && item.isFoil(this);
	}

	public void forEachModifier(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
		ItemAttributeModifiers modifiers = get(DataComponents.ATTRIBUTE_MODIFIERS);
		// Exact slot match here; Minecraft matches slot groups such as any armor slot.
		if (modifiers != null)
			for (ItemAttributeModifiers.Entry entry : modifiers.modifiers())
				if (entry.slot() == slot)
					action.accept(entry.attribute(), entry.modifier());
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
