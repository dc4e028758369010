/*
 * Cancels every crafting result event, so no player can craft items while the listener is
 * registered.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftItemListener implements Listener {
    @EventHandler
    public void onCraftItem(CraftItemEvent e) {
        e.setCancelled(true);
    }
}
