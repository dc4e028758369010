/*
 * A Material.BEACON setup item. Whatever the ClickAction, a click sends the player a prefixed
 * message and then calls bedwarsJ() on the shared bedwarsu.getLocations() object. The item keeps
 * no state, so clone() returns a fresh instance.
 */
package net.quadavan.bedwars._41._40._40;

import net.md_5.bungee.api.ChatColor;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class BeaconItem extends bedwarsz {

	@Override
	public bedwarsz clone() {
		return new BeaconItem();
	}

	public BeaconItem() {
		super(ChatColor.RED + MaterialData.bedwars2(""), Material.BEACON);
	}

	@Override
	public void bedwars2(Player player, net.quadavan.bedwars._41.ClickAction type) {
		player.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN
				+ net.quadavan.bedwars._40.bedwarsp.bedwars2(""));
		bedwarsu.getLocations().bedwarsJ();

	}
}
