// Stand-in for Minecraft's pose stack: keeps the scale a renderer applies (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;

	public void scale(float x, float y, float z) {
		scaleX *= x;
		scaleY *= y;
		scaleZ *= z;
	}

	public float[] getScale() {
		return new float[] {scaleX, scaleY, scaleZ};
	}
}
