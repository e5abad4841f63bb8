package com.mojang.blaze3d.matrix;

/** Stand-in for Minecraft 1.15's matrix stack; nothing is drawn here. */
public class MatrixStack {
}
