// Stand-in for the mod loader's Mixin blackboard: global properties kept in a map.
package net.neoforged.fml.loading;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

@SuppressWarnings("unchecked")
public class MixinAgentProperties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {
	}

	private final Map<IPropertyKey, Object> values = Collections.synchronizedMap(new HashMap<>());

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	@Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
	@Override public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key, def); }
	@Override public String getPropertyString(IPropertyKey key, String def) { Object v = values.get(key); return v != null ? v.toString() : def; }
}
