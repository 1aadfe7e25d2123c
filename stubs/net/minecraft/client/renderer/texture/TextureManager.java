// stand-in for Minecraft 1.12.2's TextureManager: binds a texture, reporting one that is not on the classpath
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private static final Set<String> reported = new HashSet<>();
    public ResourceLocation boundTexture;

    public void func_110577_a(ResourceLocation location) {
        boundTexture = location;
        checkResource("texture", location.getNamespace(), location.getPath());
    }

    // Prints "Missing <kind>: assets/<namespace>/<path>" once when the resource is not on the classpath
    public static boolean checkResource(String kind, String namespace, String path) {
        String name = "assets/" + namespace + "/" + path;
        boolean found = TextureManager.class.getClassLoader().getResource(name) != null;
        if (!found && reported.add(name)) {
            System.err.println("Missing " + kind + ": " + name);
        }
        return found;
    }
}
