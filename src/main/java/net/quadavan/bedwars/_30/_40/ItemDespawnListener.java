/*
 * Cancels every item despawn event, so dropped items stay in the world until removed some other
 * way.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemDespawnEvent;

public class ItemDespawnListener implements Listener{

    @EventHandler
    public void onItemDespawn(ItemDespawnEvent event) {
    	event.setCancelled(true);
    }
}
