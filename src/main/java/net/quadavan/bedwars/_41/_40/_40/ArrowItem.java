/*
 * A Material.ARROW setup item with two lore lines that branches on the click. A bedwars2 click
 * builds a bedwarsk view over the collection from getGeneratorLocations() and opens it. Any other
 * click builds and opens a bedwarsj view for the player alone. The item keeps no state, so clone()
 * just returns a fresh instance.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ArrowItem extends bedwarsz {
	@Override
	public bedwarsz clone() {
		return new ArrowItem();

	}

	public ArrowItem() {
		super(ChatColor.GREEN + Category.bedwars2(""), Material.ARROW,
				net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""), ChatColor.GOLD + Category.bedwars2(""));

	}

	@Override
	public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction type) {
		if (type == net.quadavan.bedwars._41.ClickAction.bedwars2) {
			net.quadavan.bedwars._9._40._40.bedwarsk<?> inv = new net.quadavan.bedwars._9._40._40.bedwarsk<>(p, bedwarsu.getLocations().getGeneratorLocations());
			inv.open();
		} else {
			net.quadavan.bedwars._9._40._40.bedwarsj inv = new net.quadavan.bedwars._9._40._40.bedwarsj(p);
			inv.open();
		}
		
	}
}
