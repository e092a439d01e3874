// Stand-in for Minecraft's vanilla sound events (only the one the mod names).
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(BuiltInRegistries.SOUND_EVENT.register(ResourceLocation.withDefaultNamespace("item.armor.equip_netherite"),
			SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_netherite"))));
}
