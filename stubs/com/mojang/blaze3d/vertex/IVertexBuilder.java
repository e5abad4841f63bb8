package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.15's vertex sink; nothing is drawn here. */
public interface IVertexBuilder {
}
