// Stand-in of a 1.8.8 server's PluginManager: keeps the listeners' @EventHandler methods and passes events to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<Class<?>, Map<Method, Listener>> handlers = new HashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new LinkedHashMap<>()).put(method, listener);
            }
        }
    }

    /** Runs every handler of the event; one that throws is reported and the others still run. */
    public void callEvent(Object event) {
        for (Map.Entry<Method, Listener> handler : handlers.getOrDefault(event.getClass(), Collections.emptyMap()).entrySet()) {
            try {
                handler.getKey().invoke(handler.getValue(), event);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getName() + ": " + cause);
            }
        }
    }
}
