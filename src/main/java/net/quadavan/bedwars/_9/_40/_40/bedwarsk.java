/*
 * Menu over a map from any key type to lists of locations, with one paper button per stored
 * location across all keys. Clicking a button removes that location from its key's list, closes
 * the menu and sends a green message. The map is held by reference, so the change shows wherever
 * else the map is used.
 */
package net.quadavan.bedwars._9._40._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._70.ConfigException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class bedwarsk<T> extends net.quadavan.bedwars._9.Menu {
	Map<T, List<Location>> map;

	public bedwarsk(Player player, Map<T, List<Location>> map) {
		// The size is fixed at 54 slots, six rows, whatever the number of locations.
		super(ChatColor.RED + PacketUtil.bedwars2(""), 54,
				player, true);

		this.map = map;
	}

	@Override
	public void bedwarsJ() {
		// Slots run on across keys in key-set order: a key with 2 locations and then one with 1
		// fill slots 0, 1 and 2.
		Integer count = 0;
		// The keys and each list are copied, so the buttons reflect the map as it was when the
		// menu was filled.
		for (final T key : new ArrayList<>(this.map.keySet())) {
			for (final Location location : new ArrayList<>(
					this.map.get(key))) {
				this.setButton(
						count++,
						new net.quadavan.bedwars._9.MenuButton(bedwarsp.createItem(
								bedwarsw.bedwarsJ(location),
										Material.PAPER, (byte) 0, new ArrayList<>()),
								new InventoryClickHandler() {

									@Override
									public void bedwars2(
											final InventoryClickEvent event) {
										// The list is looked up again at click time instead of
										// using the copy, so the removal reaches the list actually
										// held in the map.
										final List<Location> locations = bedwarsk.this.map
												.get(key);

										locations.remove(location);

										bedwarsk.this.map.put(key,
												locations);

										bedwarsk.this.player
												.closeInventory();
										bedwarsk.this.player
												.sendMessage(net.quadavan.bedwars.bedwarsu.getPrefix()
														+ ChatColor.GREEN
														+ ConfigException.bedwars2(""));
									}

								}));
			}
		}
	}
}
