package net.quadavan.bedwars._9;

import net.quadavan.bedwars._30._40.bedwarsw$1;

import org.bukkit.inventory.ItemStack;

// A button of a menu: the item shown and what a click on it does
public class MenuButton {
    private ItemStack item;
    private bedwarsw$1 handler;

    public MenuButton(ItemStack item, bedwarsw$1 handler) {
        this.item = item;
        this.handler = handler;
    }

    public ItemStack getItem() {
        return item;
    }

    public bedwarsw$1 bedwars2_3() {
        return handler;
    }
}
