// Stand-in for the mod loader's Mixin bootstrap: applies the mod's mixin config as classes load.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent implements ClassFileTransformer {
	private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"");
	private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/", "net/neoforged/fml/loading/"};

	/** Sets Mixin up with the given config (or those of the mods.toml files) and transforms every class loaded after. */
	public static void premain(String args, Instrumentation inst) {
		List<String> configs = args != null && !args.isBlank() ? List.of(args.split(",")) : mixinConfigs();
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (String config : configs)
			Mixins.addConfiguration(config.trim());
		MixinAgentService.gotoPhase(MixinEnvironment.Phase.INIT);
		MixinAgentService.gotoPhase(MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new MixinAgent());
	}

	/** The mixin config names listed as config = "..." under [[mixins]] in the mods.toml files on the system class path. */
	public static List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
				boolean inMixins = false;
				try (InputStream in = url.openStream()) {
					for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
						if (line.trim().startsWith("["))
							inMixins = line.trim().equals("[[mixins]]");
						Matcher m = CONFIG.matcher(line);
						if (inMixins && m.find())
							configs.add(m.group(1));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return configs;
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || redefined != null || name == null)
			return null;
		for (String prefix : SKIPPED)
			if (name.startsWith(prefix))
				return null;
		try {
			String dotted = name.replace('/', '.');
			byte[] out = MixinAgentService.transformer().transformClassBytes(dotted, dotted, bytes);
			return out == bytes ? null : out;
		} catch (Throwable t) { // the JVM would swallow it and load the class unchanged
			System.err.println("MixinAgent: could not transform " + name);
			t.printStackTrace();
			return null;
		}
	}
}
