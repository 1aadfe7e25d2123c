// stand-in for Minecraft 1.12.2's EntityList: makes entities by their registered name
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new HashMap<>();

    public static void register(ResourceLocation name, Class<? extends Entity> clazz) {
        REGISTRY.put(name, clazz);
    }

    @Nullable
    public static ResourceLocation getKey(Entity entity) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == entity.getClass()) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Nullable
    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> clazz = REGISTRY.get(name);
        try {
            return clazz == null ? null : clazz.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
