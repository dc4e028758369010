// Stand-in for Bukkit's plug-in manager: the plug-ins by name, enabling and disabling them, and their listeners'
// @EventHandler methods, which an event is passed to when its class is their parameter's (or a subclass of it).
package org.bukkit.craftbukkit.host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HostPluginManager implements PluginManager {
    private final HostServer server;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    HostPluginManager(HostServer server) { this.server = server; }

    synchronized void addPlugin(JavaPlugin plugin) { plugins.put(plugin.getName(), plugin); }

    @Override
    public synchronized boolean isPluginEnabled(String name) {
        Plugin plugin = plugins.get(name);
        return plugin != null && plugin.isEnabled();
    }

    /** Runs the plug-in's onEnable; if that throws, the error is logged with its trace and the plug-in disabled. */
    void enablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Enabling plug-in " + plugin.getName() + " " + plugin.getDescription().getVersion());
        try {
            plugin.setEnabled(true);
        } catch (Throwable e) {
            server.getLogger().log(Level.SEVERE, plugin.getName() + " failed to start", e);
            disablePlugin(plugin);
        }
    }

    /** Runs onDisable (an error is logged), then drops the plug-in's tasks and listeners. */
    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Disabling plug-in " + plugin.getName());
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable e) {
            server.getLogger().log(Level.SEVERE, plugin.getName() + " failed to stop", e);
        }
        server.getScheduler().cancelTasks(plugin);
        for (Handler handler : handlers) {
            if (handler.plugin == plugin) {
                handlers.remove(handler);
            }
        }
    }

    /** Disables the plug-ins, the last enabled first. */
    void disablePlugins() {
        List<JavaPlugin> all;
        synchronized (this) {
            all = new ArrayList<JavaPlugin>(plugins.values());
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            disablePlugin(all.get(i));
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<Method>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        for (Method method : methods) {
            if (method.isAnnotationPresent(EventHandler.class) && !method.isBridge()) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    /** Passes the event to each handler of an enabled plug-in that takes it; a handler's error is logged. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (handler.plugin.isEnabled() && handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    server.getLogger().log(Level.SEVERE, handler.plugin.getName() + " failed on "
                            + event.getClass().getSimpleName() + " in " + handler.method, e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }
}
