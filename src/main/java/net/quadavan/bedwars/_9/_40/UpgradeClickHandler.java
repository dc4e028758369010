/*
 * Click action for an upgrade button: it asks the upgrade to apply itself for the menu's player,
 * plays a sound picked by NMSHandler.bedwars2_7(), and then closes the menu.
 */
package net.quadavan.bedwars._9._40;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._6.bedwarsz;
import net.quadavan.bedwars.nms.NMSHandler;

import org.bukkit.event.inventory.InventoryClickEvent;

class UpgradeClickHandler implements InventoryClickHandler {
    final bedwarsg menu;
    private final bedwarsz upgrade;

    UpgradeClickHandler(bedwarsg menu, bedwarsz upgrade) {
        this.menu = menu;
        this.upgrade = upgrade;
    }

    @Override
    public void bedwars2(InventoryClickEvent event) {
        // On a false result the inventory is closed before the sound; with either result it is
        // closed again at the end, so the menu does not stay open after a click.
        if (!upgrade.bedwars2(menu.player)) {
            menu.player.closeInventory();
            net.quadavan.bedwars._40.bedwarsy.playSound(menu.player, (NMSHandler.bedwars2_7() ? net.quadavan.bedwars._21.bedwarsy.bedwars2("") : bedwarsw.bedwars2_3("")));
        } else {
            net.quadavan.bedwars._40.bedwarsy.playSound(menu.player, (NMSHandler.bedwars2_7() ? net.quadavan.bedwars._21.bedwarsy.bedwars2("") : bedwarsw.bedwars2_3("")));
        } 
        menu.player.closeInventory();
    }

}
