// stand-in for Minecraft 1.12.2's RenderManager: the camera's view angles and the renderer of each entity class
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public float field_78735_i, field_78732_j;
    private final Map<Class<?>, Render<?>> renderers = new HashMap<>();

    @Nullable
    public Render<?> getEntityRenderObject(Entity entity) {
        // Superclasses are not searched here, unlike Minecraft.
        return renderers.computeIfAbsent(entity.getClass(), clazz -> {
            IRenderFactory<?> factory = RenderingRegistry.getFactory(clazz);
            return factory == null ? null : factory.createRenderFor(this);
        });
    }
}
