/*
 * Defines a client entity model whose mesh holds one child named body, with no cubes and a zero
 * pose. The constructor fetches that child from the baked root, so the name there must match
 * createBodyLayer.
 */
package net.mcreator.transfinityimproved.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

// Geometry is art not in this repository: a blank placeholder with one body part.
public class Modelwitherzilla extends EntityModel<LivingEntityRenderState> {
	/**
	 * WitherZillaRenderer bakes its model from this layer key, so the key and the baked layer must
	 * stay in step.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "modelwitherzilla"), "main");
	public final ModelPart body;

	public Modelwitherzilla(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create(), PartPose.ZERO);
		// 64 by 64 is the texture width and height that the model's UV coordinates map onto.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
