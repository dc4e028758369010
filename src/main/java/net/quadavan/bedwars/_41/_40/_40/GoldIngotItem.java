/*
 * A Material.GOLD_INGOT setup item that works on the collection returned by getShopLocations(). A
 * bedwars2 click opens a bedwarsh view over that collection. Any other click sends a message and
 * adds the player's current location to it. This is the same split as the furnace item.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsa;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class GoldIngotItem extends bedwarsz {

	@Override
	public bedwarsz clone() {
		return new GoldIngotItem();
	}

	public GoldIngotItem() {
		super(ChatColor.GREEN + bedwarsa.bedwars2(""), Material.GOLD_INGOT,
				ChatColor.GOLD + net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""), ChatColor.GOLD + bedwarsa.bedwars2(""));
	}

	@Override
	public void bedwars2(Player player, net.quadavan.bedwars._41.ClickAction type) {
		final net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();
		if (type == net.quadavan.bedwars._41.ClickAction.bedwars2) {
			net.quadavan.bedwars._9._40._40.bedwarsh inv = new net.quadavan.bedwars._9._40._40.bedwarsh(player,
					game.getShopLocations());
			inv.open();
		} else {
			player.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""));
			// Each non-bedwars2 click adds another entry at the player's current position, and
			// this class never removes entries.
			game.getShopLocations().add(player.getLocation());
		}
	}
}
