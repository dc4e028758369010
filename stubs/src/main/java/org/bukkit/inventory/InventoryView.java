// Stand-in for the Bukkit API's org.bukkit.inventory.InventoryView: what a player has open, the opened inventory on
// top and its own below, with the slots numbered through both ("raw" slots).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract InventoryType getType();

    public ItemStack getItem(int rawSlot) {
        if (rawSlot < 0) {
            return null;
        }
        Inventory inventory = rawSlot < getTopInventory().getSize() ? getTopInventory() : getBottomInventory();
        return inventory.getItem(convertSlot(rawSlot));
    }

    /**
     * The slot within its inventory of a raw slot. The top inventory's slots come first; then the player's: in its
     * own view (the crafting one) first its armour (helmet to boots: slots 39 to 36), then in both its storage rows
     * (slots 9 to 35) and its hotbar (slots 0 to 8).
     */
    public int convertSlot(int rawSlot) {
        int slot = rawSlot - getTopInventory().getSize();
        if (slot < 0) {
            return rawSlot;
        }
        if (getType() == InventoryType.CRAFTING) {
            if (slot < 4) {
                return 39 - slot;
            }
            slot -= 4;
        }
        return slot < 27 ? slot + 9 : slot - 27;
    }
}
