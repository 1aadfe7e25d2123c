// stand-in for Minecraft 1.12.2's VertexFormat: the layout of a vertex
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
