// Stand-in for the game's main class: boots the mod, opens a flat level with the local player (#0) and runs commands from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.ModLoader;

public class Main {
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);
	private final Minecraft minecraft = Minecraft.getInstance();

	/**
	 * The game's main instead parses launch options and starts the client; here args are ignored.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (Registry<?> registry : new Registry<?>[] {BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM})
			System.out.println(registry.key().location().getPath() + ": " + registry.keySet().stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			System.out.println("creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem() + ": "
					+ tab.getDisplayItems().stream().map(ItemStack::toString).collect(Collectors.joining(", ")));
		Main main = new Main();
		main.level.listener = System.out::println;
		main.level.addFreshEntity(main.player);
		main.minecraft.player = main.player;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			try {
				main.run(line.trim().split("\\s+"));
			} catch (NumberFormatException e) {
				System.out.println("error: bad number: " + e.getMessage());
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private void run(String[] a) throws Exception {
		switch (a[0]) {
			case "summon" -> {
				EntityType<?> type = lookup(BuiltInRegistries.ENTITY_TYPE, a[1], "entity");
				Entity entity = type.create(level, EntitySpawnReason.COMMAND);
				if (entity == null)
					throw new IllegalArgumentException("cannot summon " + a[1]);
				entity.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				level.addFreshEntity(entity);
			}
			case "equip" -> {
				LivingEntity entity = living(a[1]);
				EquipmentSlot slot = EquipmentSlot.valueOf(a[2].toUpperCase(Locale.ROOT));
				entity.setItemSlot(slot, new ItemStack(lookup(BuiltInRegistries.ITEM, a[3], "item")));
				System.out.println(entity + " " + a[2] + ": " + entity.getItemBySlot(slot));
			}
			case "target" -> {
				if (!(entity(a[1]) instanceof Mob mob))
					throw new IllegalArgumentException("#" + a[1] + " is not a mob");
				mob.setTarget(player);
				System.out.println(mob + " targets " + player);
			}
			case "attack" -> {
				LivingEntity attacker = living(a[1]);
				Entity target = entity(a[2]);
				String before = describe(target);
				attacker.swing(InteractionHand.MAIN_HAND);
				if (attacker instanceof Player p)
					p.attack(target);
				else if (attacker instanceof Mob mob)
					mob.doHurtTarget(level, target);
				System.out.println(attacker + " attacks " + before + " -> " + describe(target));
			}
			case "use" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				ItemStack stack = player.getMainHandItem();
				System.out.println("use " + stack + " on " + pos + ": " + stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos)));
			}
			case "effect" -> {
				MobEffect effect = lookup(BuiltInRegistries.MOB_EFFECT, a[2], "effect");
				LivingEntity entity = living(a[1]);
				entity.addEffect(new MobEffectInstance(Holder.direct(effect), 600));
				System.out.println(entity + " has " + a[2]);
			}
			case "gamemode" -> {
				player.setGameMode(GameType.valueOf(a[1].toUpperCase(Locale.ROOT)));
				System.out.println("game mode " + a[1]);
			}
			case "tick" -> {
				int count = a.length > 1 ? Integer.parseInt(a[1]) : 1;
				for (int i = 0; i < count; i++) {
					level.tick();
					minecraft.tick();
					minecraft.render();
				}
				System.out.println("ticked " + count + (minecraft.screen == null ? "" : ", screen: " + minecraft.screen.getTitle().getString()));
			}
			case "list" -> level.getEntities().forEach(e -> System.out.println(describe(e) + " at " + e.position() + " data " + e.getPersistentData()));
			case "hud" -> {
				GuiGraphics graphics = minecraft.render();
				ImageIO.write(graphics.getImage(), "png", new File(a[1]));
				graphics.texts.forEach(t -> System.out.printf("text \"%s\" at %d,%d colour %08X%n", t.text(), t.x(), t.y(), t.color()));
				System.out.println("wrote " + a[1]);
			}
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
	}

	private static <T> T lookup(Registry<T> registry, String id, String what) {
		T value = registry.getValue(ResourceLocation.parse(id));
		if (value == null)
			throw new IllegalArgumentException("unknown " + what + " " + id);
		return value;
	}

	private Entity entity(String number) {
		int id = Integer.parseInt(number);
		return level.getEntities().stream().filter(e -> e.getId() == id).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
	}

	private LivingEntity living(String number) {
		if (entity(number) instanceof LivingEntity living)
			return living;
		throw new IllegalArgumentException("#" + number + " is not a living entity");
	}

	private static String describe(Entity e) {
		return e instanceof LivingEntity l ? e + " health " + l.getHealth() + "/" + l.getMaxHealth() : e.toString();
	}
}
