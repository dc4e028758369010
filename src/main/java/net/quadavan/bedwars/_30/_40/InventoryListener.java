/*
 * Keeps menus in place: closing an inventory drops the player's entry from Menu.openMenus, and any
 * click while an entry exists is cancelled and, if it landed on a button in the menu's top
 * inventory, passed to that button's handler.
 */
package net.quadavan.bedwars._30._40;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryListener implements Listener {

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        final UUID playerId = event.getPlayer().getUniqueId();

        if (net.quadavan.bedwars._9.Menu.openMenus.containsKey(playerId)) {
            net.quadavan.bedwars._9.Menu.openMenus.remove(playerId);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (event.getCurrentItem() == null)
            return;

        final Player player = (Player) event.getWhoClicked();
        net.quadavan.bedwars._9.Menu menu = null;

        if (net.quadavan.bedwars._9.Menu.openMenus.containsKey(player.getUniqueId())) {
            menu = net.quadavan.bedwars._9.Menu.openMenus.get(player.getUniqueId());
            // Cancelled for clicks in either inventory, so nothing can be moved while a menu is
            // open.
            event.setCancelled(true);
        }

        if (event.getSlot() == -1 || event.getCurrentItem() == null)
            return;

        final InventoryClickHandler handler;

        // The identity check limits dispatch to the top window, because a click in the player's
        // own inventory carries a slot number that would index the wrong button.
        if (menu != null && event.getClickedInventory() == player.getOpenInventory().getTopInventory()
                && menu.getButtons()[event.getSlot()] != null) {
            if ((handler = menu.getButtons()[event.getSlot()].getHandler()) != null) {
                handler.bedwars2(event);
            }
        }
    }
}
