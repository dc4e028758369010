/*
 * Callback type a menu button runs when a player clicks its slot.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.event.inventory.InventoryClickEvent;

public interface InventoryClickHandler {
    void bedwars2(InventoryClickEvent event);
}
