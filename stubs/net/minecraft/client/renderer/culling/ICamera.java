// stand-in for Minecraft 1.12.2's ICamera: the view frustum
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
