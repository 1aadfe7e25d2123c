// stand-in for Minecraft 1.12.2's RenderLiving: renders a mob with its model and texture
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    protected final ModelBase mainModel;
    protected final float shadowSize;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (bindEntityTexture(entity)) {
            // Limb swing and its amount are fixed at zero, unlike Minecraft, which takes them from
            // the entity.
            mainModel.func_78088_a(entity, 0.0F, 0.0F, entity.ticksExisted + partialTicks, entityYaw, entity.field_70125_A, 0.0625F);
        }
    }
}
