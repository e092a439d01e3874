// Stand-in for Minecraft's component patch: values to set and components to remove.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class DataComponentPatch {
	public static class Builder {
		private final Map<DataComponentType<?>, Optional<?>> changes = new HashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			changes.put(type, Optional.of(value));
			return this;
		}

		public Builder remove(DataComponentType<?> type) {
			changes.put(type, Optional.empty());
			return this;
		}

		/**
		 * The game's builder has no such method; there the patch comes from build().
		 */
		public void applyTo(Map<DataComponentType<?>, Object> components) {
			changes.forEach((type, value) -> {
				if (value.isPresent())
					components.put(type, value.get());
				else
					components.remove(type);
			});
		}
	}
}
