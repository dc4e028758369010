// Stand-in for the Bukkit API type org.bukkit.event.HandlerList: the handlers of one event class (and of its
// subclasses that have no list of their own), in priority order.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
    private static final List<HandlerList> allLists = new ArrayList<HandlerList>();

    private final List<RegisteredListener> handlers = new ArrayList<RegisteredListener>();

    public HandlerList() {
        synchronized (allLists) {
            allLists.add(this);
        }
    }

    public synchronized void register(RegisteredListener listener) {
        int i = handlers.size();
        while (i > 0 && handlers.get(i - 1).getPriority().ordinal() > listener.getPriority().ordinal()) {
            i--;
        }
        handlers.add(i, listener);
    }

    public synchronized void unregister(Plugin plugin) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).getPlugin().equals(plugin)) {
                handlers.remove(i);
            }
        }
    }

    public synchronized RegisteredListener[] getRegisteredListeners() {
        return handlers.toArray(new RegisteredListener[handlers.size()]);
    }

    public static void unregisterAll(Plugin plugin) {
        synchronized (allLists) {
            for (HandlerList list : allLists) {
                list.unregister(plugin);
            }
        }
    }

    public static List<HandlerList> getHandlerLists() {
        synchronized (allLists) {
            return Collections.unmodifiableList(new ArrayList<HandlerList>(allLists));
        }
    }
}
