/*
 * Builds a model textured at 64 by 64 from three boxes that share one rotation point 16 units
 * down. The core is a 16-unit cube centred on that point. One lump lies against the core's -y face
 * (y -11 to -8) and the other against its +x face (x 8 to 11). Rendering ignores the entity and
 * animation arguments and draws all three parts at scale 0.0625, so 16 units span one block.
 */
package welnovel.srpmeteor.client.model.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// A rough rock: a core block with two smaller lumps
public class Model_Meteorite extends ModelBase {

    private final ModelRenderer core;
    private final ModelRenderer lumpTop;
    private final ModelRenderer lumpSide;

    public Model_Meteorite() {
        textureWidth = 64;
        textureHeight = 64;

        core = new ModelRenderer(this, 0, 0);
        core.addBox(-8.0F, -8.0F, -8.0F, 16, 16, 16);
        core.setRotationPoint(0.0F, 16.0F, 0.0F);

        lumpTop = new ModelRenderer(this, 0, 32);
        lumpTop.addBox(-5.0F, -11.0F, -5.0F, 10, 3, 10);
        lumpTop.setRotationPoint(0.0F, 16.0F, 0.0F);

        lumpSide = new ModelRenderer(this, 40, 32);
        lumpSide.addBox(8.0F, -4.0F, -4.0F, 3, 8, 8);
        lumpSide.setRotationPoint(0.0F, 16.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        renderAll();
    }

    public void renderAll() {
        core.func_78785_a(0.0625F);
        lumpTop.func_78785_a(0.0625F);
        lumpSide.func_78785_a(0.0625F);
    }
}
