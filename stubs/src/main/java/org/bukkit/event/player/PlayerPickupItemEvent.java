// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerPickupItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {
    private boolean cancelled;

    /**
     * Item and count dropped, unlike Bukkit's getItem, getRemaining.
     */
    public PlayerPickupItemEvent(Player player, Item item, int remaining) { super(player); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
