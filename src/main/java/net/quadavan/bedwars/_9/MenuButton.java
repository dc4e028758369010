package net.quadavan.bedwars._9;

import net.quadavan.bedwars._30._40.InventoryClickHandler;

import org.bukkit.inventory.ItemStack;

// A button of a menu: the item shown and what a click on it does
public class MenuButton {
    private ItemStack item;
    private InventoryClickHandler handler;

    public MenuButton(ItemStack item, InventoryClickHandler handler) {
        this.item = item;
        this.handler = handler;
    }

    public ItemStack getItem() {
        return item;
    }

    public InventoryClickHandler getHandler() {
        return handler;
    }
}
