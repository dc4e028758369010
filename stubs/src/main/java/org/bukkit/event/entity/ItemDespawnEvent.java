// Stand-in for the Bukkit API's org.bukkit.event.entity.ItemDespawnEvent.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.event.Cancellable;

public class ItemDespawnEvent extends EntityEvent implements Cancellable {
    private boolean cancelled;

    /**
     * Location is dropped; Bukkit's getLocation returns it.
     */
    public ItemDespawnEvent(Item item, Location location) { super(item); }

    public Item getEntity() { return (Item) entity; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
