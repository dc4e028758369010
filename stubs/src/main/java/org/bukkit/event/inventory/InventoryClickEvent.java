// Stand-in for the Bukkit API's org.bukkit.event.inventory.InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the view, given by its raw number (see InventoryView.convertSlot). */
public class InventoryClickEvent extends InventoryInteractEvent {
    private final int rawSlot;
    private final ClickType click;

    public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot, ClickType click,
            InventoryAction action) {
        super(view);
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public ItemStack getCurrentItem() { return getView().getItem(rawSlot); }

    /** The inventory of the clicked slot: the top one or the player's. */
    public Inventory getClickedInventory() {
        InventoryView view = getView();
        return rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
    }

    public int getSlot() { return getView().convertSlot(rawSlot); }

    public ClickType getClick() { return click; }
}
