// Stand-in for the Bukkit API's org.bukkit.event.Listener: an object with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
