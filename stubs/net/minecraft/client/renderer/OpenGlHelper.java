// stand-in for Minecraft 1.12.2's OpenGlHelper: the lightmap texture unit (no screen here)
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;

    public static void func_77475_a(int target, float x, float y) {
    }
}
