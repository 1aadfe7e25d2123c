/*
 * Draws one meteor of a shower for a MeteoriteShowerUtils instance. It has an optional long tail
 * quad, whose texture frame comes from tailTimeFrame, and an optional tip quad whose size, colour
 * and frame pulse with a phase-shifted tick. The position goes straight into the translation
 * without subtracting mc.field_71439_g's coordinates. Nothing is drawn when the world's dimension
 * differs from worldId.
 */
package welnovel.srpmeteor.client.renderer.world;

import welnovel.srpmeteor.util.MeteoriteShowerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class MeteoriteShowerRender {
    private static final ResourceLocation TIP = new ResourceLocation("srpmeteor", "textures/misc/meteor_tip.png");
    private static final ResourceLocation TAIL = new ResourceLocation("srpmeteor", "textures/misc/meteor_tail.png");

    public static void renderSquareWithTexture(MeteoriteShowerUtils meteoriteUtils, double tick) {
        // Adding scaleOffset shifts each meteor's phase, and the remainder keeps the phase in [0,
        // 1) for non-negative input; tick 0.7 with offset 0.5 gives 0.2.
        tick = (tick + meteoriteUtils.scaleOffset) % 1;

        Minecraft mc = Minecraft.func_71410_x();

        if (mc.field_71441_e.field_73011_w.getDimension() != meteoriteUtils.worldId)
            return;

        GlStateManager.func_179094_E();

        GlStateManager.func_179109_b(meteoriteUtils.positionX, meteoriteUtils.positionY, meteoriteUtils.positionZ);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 0.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179098_w();

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // The tail uses a quarter of the meteor size, and its quad stretches back 90 times that
        // along z.
        float size = meteoriteUtils.size / 4f;

        if (meteoriteUtils.activeTail) {
            GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, meteoriteUtils.tailTransparent);
            double co = meteoriteUtils.tailTimeFrame * 0.1F;
            double co2 = (meteoriteUtils.tailTimeFrame + 1) * 0.1F;
            // This offset is not undone before the tip is drawn, so an active tail also moves the
            // tip 0.1 up and size back.
            GlStateManager.func_179109_b(0, 0.1f, -size);

            mc.func_110434_K().func_110577_a(TAIL);
            buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            buffer.func_181662_b(-size, 0.0, -(size * 90F)).func_187315_a(0, co2).func_181675_d();
            buffer.func_181662_b(size, 0.0, -(size * 90F)).func_187315_a(0, co).func_181675_d();
            buffer.func_181662_b(size, 0.0, size).func_187315_a(1, co).func_181675_d();
            buffer.func_181662_b(-size, 0.0, size).func_187315_a(1, co2).func_181675_d();
            tessellator.func_78381_a();
        }

        // For tick in [0, 1) the sine rises from 0 to 1 at tick 0.5 and falls back again, so the
        // tip grows by up to one unit over meteoriteUtils.size.
        float sine = (float) Math.sin(Math.PI * tick);
        size = meteoriteUtils.size + sine;

        if (meteoriteUtils.activeTip) {
            // Truncation gives tipFrame 0 to 2, and 3 only when sine is exactly 1. Sine 0.8 gives
            // 2, which selects u from 0.5 to 0.75.
            int tipFrame = (int) (sine * 3);

            mc.func_110434_K().func_110577_a(TIP);
            buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);

            // The colour falls into three bands: below 5 is a near-white tint, 5 to 7 a reddish
            // one, and 8 and up a bluish one. Each band brightens as sine rises.
            if (meteoriteUtils.color < 5)
                GlStateManager.func_179131_c(0.9f + sine * 0.1f, 0.9f + sine * 0.1f, 0.9f + sine * 0.1f, 1.0f);
            else if (meteoriteUtils.color < 8)
                GlStateManager.func_179131_c(0.9f + sine * 0.1f, 0.6f + sine * 0.3f, 0.6f + sine * 0.3f, 1.0f);
            else
                GlStateManager.func_179131_c(0.6f + sine * 0.3f, 0.7f + sine * 0.2f, 0.9f + sine * 0.1f, 1.0f);

            double co = tipFrame * 0.25F;
            double co2 = (tipFrame + 1) * 0.25F;

            // Here the frames run along u instead of v, each a quarter of the texture wide.
            buffer.func_181662_b(-size, 0.0, -size).func_187315_a(co, 0).func_181675_d();
            buffer.func_181662_b(size, 0.0, -size).func_187315_a(co, 1).func_181675_d();
            buffer.func_181662_b(size, 0.0, size).func_187315_a(co2, 1).func_181675_d();
            buffer.func_181662_b(-size, 0.0, size).func_187315_a(co2, 0).func_181675_d();
            tessellator.func_78381_a();
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
