// Stand-in for Minecraft's cube list builder (cubes are not drawn, so none are kept).
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}
}
