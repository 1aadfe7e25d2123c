/*
 * Renders a falling meteor for a MeteoriteImpactUtils instance: the shared Model_Meteorite with
 * the tip texture, then two crossed tail quads whose texture is animated. Everything is placed
 * relative to mc.field_71439_g and tilted 30 degrees about the x axis. Nothing is drawn when the
 * world's dimension differs from utils.worldId.
 */
package welnovel.srpmeteor.client.renderer.world;

import welnovel.srpmeteor.client.model.entity.Model_Meteorite;
import welnovel.srpmeteor.util.MeteoriteImpactUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class MeteoriteImpactFallRender {
    private static final ResourceLocation TAIL = new ResourceLocation("srpmeteor", "textures/misc/meteor_impact_tail.png");
    private static final ResourceLocation METEOR = new ResourceLocation("srpmeteor", "textures/misc/meteor_impact_tip.png");
    /**
     * The method is static, so this one model instance is shared by every call.
     */
    private static final Model_Meteorite model = new Model_Meteorite();

    public static void renderSquareWithTexture(MeteoriteImpactUtils utils) {
        // The cast applies to the millisecond remainder before the division, so frame cycles from
        // 0 to 4 each second; 650 ms into a second gives frame 3.
        int frame = (int) (System.currentTimeMillis() % 1000L) / 200;

        Minecraft mc = Minecraft.func_71410_x();

        if (mc.field_71441_e.field_73011_w.getDimension() != utils.worldId)
            return;

        GlStateManager.func_179094_E();
        float size = 2;

        GlStateManager.func_179137_b(
                (utils.x - mc.field_71439_g.field_70165_t),
                (utils.y - mc.field_71439_g.field_70163_u),
                (utils.z - mc.field_71439_g.field_70161_v)
        );

        GlStateManager.func_179114_b(30f, 1, 0, 0);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 0.0F);

        mc.func_110434_K().func_110577_a(METEOR);
        // The model is drawn before the state calls and the tail offset below, so it sits at the
        // tilted origin without that offset.
        model.renderAll();

        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179098_w();

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();

        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);

        // Each frame picks one fifth of the tail texture along v; frame 3 maps v from 0.6 to 0.8.
        double co = frame * 0.2F;
        double co2 = (frame + 1) * 0.2F;

        // Moves the tail origin 0.7 up and size back. With size 2 the vertices run from z -40 to
        // 2, so the tail spans z -42 to 0 relative to the model.
        GlStateManager.func_179109_b(0, 0.7f, -size);

        mc.func_110434_K().func_110577_a(TAIL);

        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(-size, 0.0, -(size * 20F)).func_187315_a(1, co2).func_181675_d();
        buffer.func_181662_b(size, 0.0, -(size * 20F)).func_187315_a(1, co).func_181675_d();
        buffer.func_181662_b(size, 0.0, size).func_187315_a(0, co).func_181675_d();
        buffer.func_181662_b(-size, 0.0, size).func_187315_a(0, co2).func_181675_d();
        tessellator.func_78381_a();

        // The second quad is the first one turned 90 degrees about z, so the two cross along the
        // tail's length; its u values are swapped relative to the first.
        GlStateManager.func_179114_b(90f, 0, 0, 1);

        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(-size, 0.0, -(size * 20F)).func_187315_a(0, co2).func_181675_d();
        buffer.func_181662_b(size, 0.0, -(size * 20F)).func_187315_a(0, co).func_181675_d();
        buffer.func_181662_b(size, 0.0, size).func_187315_a(1, co).func_181675_d();
        buffer.func_181662_b(-size, 0.0, size).func_187315_a(1, co2).func_181675_d();
        tessellator.func_78381_a();

        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
