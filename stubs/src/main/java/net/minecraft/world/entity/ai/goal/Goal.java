// Stand-in for Minecraft's AI goal; the stand-in host stores goals and never runs them.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
