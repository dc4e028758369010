/*
 * Lists every generator type from the generator config, shown by its icon. A click stores the
 * block the player stands in as a new spot for that type in the object from
 * bedwarsu.getLocations(), sends a message naming the type and closes the menu. The size follows 9
 * * (count / 9 + 1), so every type gets a slot.
 */
package net.quadavan.bedwars._9._40._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars._40.Range;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class bedwarsj extends net.quadavan.bedwars._9.Menu {

	public bedwarsj(final Player player) {
		super(ChatColor.GREEN
				+ net.quadavan.bedwars.bedwarsj.bedwars2_3(""),
				9 * (bedwarsu.getGeneratorConfig()
						.getGeneratorTypes().size() / 9 + 1),
				player, false);
	}

	@Override
	public void bedwarsJ() {
		// Fetched once while the buttons are built, so every click writes to this same object.
		final net.quadavan.bedwars._5._40.bedwarsk handler = bedwarsu.getLocations();
		Integer i = 0;

		for (final bedwarsp entry : bedwarsu.getGeneratorConfig()
				.getGeneratorTypes()) {
			this.setButton(
					i++,
					new net.quadavan.bedwars._9.MenuButton(entry.getIcon(),
							new InventoryClickHandler() {

								@Override
								public void bedwars2(
										final InventoryClickEvent event) {
									// Taking the block's location drops the fractional part and
									// the facing: a player at x=10.7 stores x=10.0, with zero yaw
									// and pitch.
									final Location location = bedwarsj.this.player.getLocation()
											.getBlock().getLocation();

									List<Location> locations;
									// A type with no spots yet gets a fresh list. getOrDefault
									// does not store that default, which is why the put below is
									// needed.
									locations = handler.getGeneratorLocations().getOrDefault(
											entry, new ArrayList<>());

									locations.add(location);

									handler.getGeneratorLocations().put(entry, locations);

									bedwarsj.this.player.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + PacketUtil.bedwars2("") + entry.getName()
											+ Range.bedwars2(""));

									bedwarsj.this.player
											.closeInventory();
								}

							}));
		}

	}
}
