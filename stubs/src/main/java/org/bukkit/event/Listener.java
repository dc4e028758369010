// Stand-in for the Bukkit API type org.bukkit.event.Listener: a marker for classes with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
