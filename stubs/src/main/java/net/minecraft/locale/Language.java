// Stand-in for Minecraft's language: reads assets/<namespace>/lang/en_us.json from the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
	private static final Language INSTANCE = new Language();
	/**
	 * Escapes such as \" or \n are not decoded, and a value holding \" is cut short, unlike the
	 * game's JSON reading.
	 */
	private static final Pattern ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");
	private final Map<String, Map<String, String>> byNamespace = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	/**
	 * The namespace is the key's second part, as in item.transfinity_improved.crucible.
	 */
	public String getOrDefault(String key) {
		String[] parts = key.split("\\.");
		String namespace = parts.length > 1 ? parts[1] : "minecraft";
		return byNamespace.computeIfAbsent(namespace, Language::load).getOrDefault(key, key);
	}

	private static Map<String, String> load(String namespace) {
		Map<String, String> entries = new HashMap<>();
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null) {
				Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (m.find())
					entries.put(m.group(1), m.group(2));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return entries;
	}
}
