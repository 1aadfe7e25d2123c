// stand-in for Minecraft 1.12.2's ModelRenderer: a part of a model made of boxes (its renders are counted; no screen here)
package net.minecraft.client.model;

public class ModelRenderer {
    public final ModelBase model;
    public final int textureOffsetX, textureOffsetY;
    public float rotationPointX, rotationPointY, rotationPointZ;
    public int boxes, renders;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.model = model;
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        boxes++;
        return this;
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void func_78785_a(float scale) {
        renders++;
    }
}
