// Stand-in for the Bukkit API's org.bukkit.event.inventory.CraftItemEvent.
package org.bukkit.event.inventory;

import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryClickEvent {
    /**
     * Keeps no recipe, unlike Bukkit's getRecipe.
     */
    public CraftItemEvent(InventoryView view, SlotType type, int rawSlot, ClickType click, InventoryAction action) {
        super(view, type, rawSlot, click, action);
    }
}
