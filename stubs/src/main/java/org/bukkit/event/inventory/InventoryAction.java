// Stand-in for the Bukkit API type org.bukkit.event.inventory.InventoryAction: what a click does to the items.
package org.bukkit.event.inventory;

public enum InventoryAction {
    NOTHING, PICKUP_ALL, PICKUP_HALF, PLACE_ALL, PLACE_ONE, SWAP_WITH_CURSOR, DROP_ALL_SLOT, MOVE_TO_OTHER_INVENTORY,
    HOTBAR_SWAP, UNKNOWN
}
