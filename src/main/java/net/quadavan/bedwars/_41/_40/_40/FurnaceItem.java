/*
 * A Material.FURNACE setup item that works on the collection returned by getUpgradeLocations(). A
 * bedwars2 click opens a bedwarsh view built from that collection. Any other click sends a message
 * and adds the player's location to it. This matches the gold-ingot item, which differs only in
 * the collection it uses.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class FurnaceItem extends bedwarsz {

	@Override
	public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction type) {
		final net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();
		if (type == net.quadavan.bedwars._41.ClickAction.bedwars2) {
			net.quadavan.bedwars._9._40._40.bedwarsh inv = new net.quadavan.bedwars._9._40._40.bedwarsh(p, game.getUpgradeLocations());
			inv.open();
		} else {
			p.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""));
			// Each non-bedwars2 click adds one more entry at the player's current position, and
			// nothing in this class removes entries.
			game.getUpgradeLocations().add(p.getLocation());
		}

	}

	@Override
	public bedwarsz clone() {
		return new FurnaceItem();
	}

	public FurnaceItem() {
		super(ChatColor.GREEN + net.quadavan.bedwars.MapRestorer.bedwars2(""), Material.FURNACE, ChatColor.GOLD + net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""),
				ChatColor.GOLD + net.quadavan.bedwars.MapRestorer.bedwars2(""));
	}

}
