// Stand-in for the Bukkit API's org.bukkit.event.inventory.InventoryAction.
package org.bukkit.event.inventory;

public enum InventoryAction {
    PICKUP_ALL
}
