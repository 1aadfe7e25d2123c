// stand-in for Minecraft 1.12.2's BufferBuilder: collects vertices (only counted here)
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    int vertexCount;

    /**
     * Begins again without the check Minecraft makes, which throws IllegalStateException when
     * already building.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        vertexCount = 0;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public void func_181675_d() {
        vertexCount++;
    }
}
