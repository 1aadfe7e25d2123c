// stand-in for Minecraft 1.12.2's Potion: the vanilla effects the default config names, looked up by name
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class Potion {
    private static final Map<ResourceLocation, Potion> REGISTRY = new HashMap<>();

    static {
        // Only these five effects exist, so other names give null.
        for (String name : new String[] {"speed", "slowness", "regeneration", "resistance", "wither"}) {
            REGISTRY.put(new ResourceLocation(name), new Potion(new ResourceLocation(name)));
        }
    }

    private final ResourceLocation name;

    private Potion(ResourceLocation name) {
        this.name = name;
    }

    @Nullable
    public static Potion func_180142_b(String location) {
        return REGISTRY.get(new ResourceLocation(location));
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
