/*
 * Walks a bedwarsh menu through its life on a v1_8_R3 host. Opening it shows a nine-slot inventory
 * and records the menu in Menu.openMenus under the viewer's id. MenuUpdateTask refreshes it from
 * the location list it shares with the test. InventoryListener cancels clicks while the menu is
 * open and passes them to it. Closing forgets the menu, so clicks are no longer cancelled.
 */
package net.quadavan.bedwars._9;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars._30._40.InventoryListener;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void menuOpensRoutesClicksAndIsForgottenOnClose() throws Exception {
        HostServer server = ServerFixture.start("v1_8_R3");
        Player p = server.connect("Viewer");
        World world = p.getWorld();
        Location a = new Location(world, 1, 2, 3), b = new Location(world, 4, 5, 6);
        List<Location> locations = new ArrayList<>(Arrays.asList(a, b));
        InventoryListener listener = new InventoryListener();
        Menu menu = new net.quadavan.bedwars._9._40._40.bedwarsh(p, locations);
        menu.open();
        Inventory top = p.getOpenInventory().getTopInventory();
        assertEquals(9, top.getSize());
        assertEquals(Material.PAPER, top.getItem(1).getType());
        assertNull(top.getItem(2));
        assertSame(menu, Menu.openMenus.get(p.getUniqueId()));

        // The menu reads the same list the test holds, so removing b and running the update task
        // empties slot 1, the slot that showed b.
        locations.remove(b);
        new MenuUpdateTask().bedwarsJ();
        assertNull(top.getItem(1));

        // In a nine-slot view, raw slot 36 is the player's hotbar slot 0 (9 top slots plus 27 main
        // slots come first), so this puts a copy of the menu's slot-0 item there.
        p.getInventory().setItem(0, top.getItem(0));
        // A click on the copy in the player's own inventory is still cancelled while the menu is
        // open, but it keeps a in the list. Only the click on the menu's slot 0 removes a.
        assertTrue(click(listener, p, 36));
        assertTrue(locations.contains(a));
        assertTrue(click(listener, p, 0));
        assertFalse(locations.contains(a));

        listener.onInventoryClose(new InventoryCloseEvent(p.getOpenInventory()));
        assertFalse(Menu.openMenus.containsKey(p.getUniqueId()));
        assertFalse(click(listener, p, 36));
        server.shutdown();
    }

    /**
     * Fires a left pick-up click at the raw slot straight into the listener and reports whether
     * the listener cancelled it.
     */
    private static boolean click(InventoryListener listener, Player p, int raw) {
        InventoryClickEvent e = new InventoryClickEvent(p.getOpenInventory(), SlotType.CONTAINER, raw, ClickType.LEFT, InventoryAction.PICKUP_ALL);
        listener.onInventoryClick(e);
        return e.isCancelled();
    }
}
