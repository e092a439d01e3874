// Stand-in for Minecraft's mob effect; an effect's id comes from its registry.
package net.minecraft.world.effect;

public class MobEffect {
}
