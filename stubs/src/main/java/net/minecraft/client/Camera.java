// Stand-in for Minecraft's camera: its private detached flag.
package net.minecraft.client;

public class Camera {
	private boolean detached;

	public boolean isDetached() {
		return detached;
	}
}
