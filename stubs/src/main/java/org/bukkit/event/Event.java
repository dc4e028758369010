// Stand-in for the Bukkit API's org.bukkit.event.Event: something that happened, passed to the listeners of its class.
package org.bukkit.event;

public abstract class Event {
}
