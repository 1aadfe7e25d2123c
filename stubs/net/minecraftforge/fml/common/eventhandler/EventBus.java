// stand-in for Forge 1.12.2's EventBus: calls the @SubscribeEvent methods of registered objects (or static ones of classes) by event type and priority
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

public class EventBus {
    private static class Listener {
        final Object target, owner;
        final Method method;
        final Type genericType;
        final String modId;

        Listener(Object target, Object owner, Method method) {
            this.target = target;
            this.owner = owner;
            this.method = method;
            Type param = method.getGenericParameterTypes()[0];
            this.genericType = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            this.modId = Loader.activeModId;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, target, method));
            }
        }
        listeners.sort(Comparator.comparing(listener -> listener.method.getAnnotation(SubscribeEvent.class).priority()));
    }

    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.owner == target);
    }

    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (!listener.method.getParameterTypes()[0].isInstance(event)
                    || (listener.genericType != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.genericType))) {
                continue;
            }
            String previous = Loader.activeModId;
            Loader.activeModId = listener.modId;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } finally {
                Loader.activeModId = previous;
            }
        }
        // Always false: events here cannot be canceled and receiveCanceled is never read, whereas
        // Forge returns whether the event was canceled.
        return false;
    }
}
