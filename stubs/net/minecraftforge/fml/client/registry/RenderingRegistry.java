// stand-in for Forge 1.12.2's RenderingRegistry: the renderer factory of each entity class
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        FACTORIES.put(entityClass, factory);
    }

    public static IRenderFactory<?> getFactory(Class<?> entityClass) {
        return FACTORIES.get(entityClass);
    }
}
