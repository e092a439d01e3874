// Stand-in for Minecraft's render pipeline (a name only; there is no GPU).
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
