// stand-in for Minecraft 1.12.2's Render: an entity renderer (binds the entity's texture; no screen here)
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public boolean func_177071_a(T entity, ICamera camera, double camX, double camY, double camZ) {
        // The camera is ignored, so only distance decides, unlike Minecraft, which also tests the
        // entity's box against the frustum.
        return entity.func_145770_h(camX, camY, camZ);
    }

    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    protected boolean bindEntityTexture(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture != null) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        }
        return texture != null;
    }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }
}
