/*
 * Shows a menu with one paper item per location, labelled by bedwarsw.bedwarsJ. Clicking an item
 * removes that location from the list, closes the player's inventory and sends a green message.
 * The list is kept by reference, so the removal also changes the list the caller passed in.
 */
package net.quadavan.bedwars._9._40._40;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._70.ConfigException;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class bedwarsh extends net.quadavan.bedwars._9.Menu {
	List<Location> locations;

	public bedwarsh(Player player, List<Location> locations) {
		// Slot count is 9 * (size / 9 + 1): 5 locations give 9 slots and 9 locations give 18, so
		// an exact multiple of nine still gets an extra empty row.
		super(ChatColor.RED + ConfigException.bedwars2(""),
				9 * (locations.size() / 9 + 1), player, true);

		this.locations = locations;
	}

	@Override
	public void bedwarsJ() {
		Integer count = 0;

		// Buttons are built from a copy, so slot i matches the i-th location as it was when the
		// menu was filled, even after clicks shrink the list.
		for (Location location : new ArrayList<>(this.locations)) {
			this.setButton(
					count++,
					new net.quadavan.bedwars._9.MenuButton(bedwarsp.createItem(
							bedwarsw.bedwarsJ(location), Material.PAPER,
							(byte) 0, new ArrayList<>()), new InventoryClickHandler() {

						@Override
						public void bedwars2(final InventoryClickEvent event) {
							// Removes by equals, so if the list holds equal locations only the
							// first one goes.
							bedwarsh.this.locations.remove(location);

							bedwarsh.this.player.closeInventory();
							bedwarsh.this.player.sendMessage(net.quadavan.bedwars.bedwarsu
									.getPrefix()
									+ ChatColor.GREEN
									+ net.quadavan.bedwars._6.bedwarsj.bedwars2(""));
						}
					}));
		}
	}
}
