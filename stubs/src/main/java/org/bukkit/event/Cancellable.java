// Stand-in for the Bukkit API's org.bukkit.event.Cancellable: an event whose action a listener can stop.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
