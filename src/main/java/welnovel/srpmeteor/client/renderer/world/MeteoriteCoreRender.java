/*
 * Draws one textured, vertically stretched quad for a MeteoriteCoreParticleUtils instance. The
 * quad sits at the instance's coordinates relative to mc.field_71439_g and is turned about the
 * vertical axis by the render manager's field_78735_i. Its size swells and shrinks over the
 * instance's life.
 */
package welnovel.srpmeteor.client.renderer.world;

import welnovel.srpmeteor.util.MeteoriteCoreParticleUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class MeteoriteCoreRender {
    private static final ResourceLocation PARTICLE = new ResourceLocation("srpmeteor", "textures/misc/texture.png");

    public static void renderParticle(MeteoriteCoreParticleUtils utils) {
        Minecraft mc = Minecraft.func_71410_x();

        // Returning here happens before any GlStateManager call, so no state is left to restore.
        if (mc.field_71439_g == null || mc.field_71441_e == null)
            return;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(
                (utils.x - mc.field_71439_g.field_70165_t),
                (utils.y - mc.field_71439_g.field_70163_u),
                (utils.z - mc.field_71439_g.field_70161_v)
        );
        GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 0.0F);
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179098_w();

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // The half-width follows a sine of life over startLife. A ratio of 0.5 gives sin(PI/2) = 1
        // and the full utils.size, while a ratio of 0 or 1 gives zero, so the quad collapses at
        // both ends.
        double size = Math.sin(Math.PI * (utils.life / utils.startLife)) * utils.size;

        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);

        double co = 0;
        double co2 = 1;

        mc.func_110434_K().func_110577_a(PARTICLE);
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // The vertices span 2*size across and 12*size high, because y is scaled by 6. With size
        // 0.5 the quad is 1 wide and 6 tall, and it always shows the whole texture.
        buffer.func_181662_b(-size, -size * 6, 0.0).func_187315_a(0, co2).func_181675_d();
        buffer.func_181662_b(size, -size * 6, 0.0).func_187315_a(0, co).func_181675_d();
        buffer.func_181662_b(size, size * 6, 0.0).func_187315_a(1, co).func_181675_d();
        buffer.func_181662_b(-size, size * 6, 0.0).func_187315_a(1, co2).func_181675_d();
        tessellator.func_78381_a();

        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
