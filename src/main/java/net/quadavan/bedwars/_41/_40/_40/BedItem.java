/*
 * A Material.BED setup item that steps through the teams from bedwarsq.getTeams() and binds a bed
 * block to the selected team. The index field holds the selection: a bedwars2 click advances it
 * and renames the stack. When onUseBlock gets the bedwarsk action, it stores the clicked block's
 * location in getTeamBeds() under the team's color. Both paths show the change to everyone through
 * updateForAll. The constructor reads team 0, so getTeams() must hold at least one team.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BedItem extends bedwarsz {

	/**
	 * Position in getTeams(), kept in 0..getTeamCount()-1 by the modulo in bedwars2. It is per
	 * instance, so each clone() starts again at team 0.
	 */
	Integer index = 0;
	private final static String PREFIX = ChatColor.GREEN + Category.bedwars2("");

	/**
	 * Returns unsetSuffix when getTeamBeds() has no entry for the team's color, and an empty
	 * string otherwise.
	 */
	private static String getStatusSuffix(net.quadavan.bedwars._11.bedwarsq team) {
		return bedwarsu.getLocations().getTeamBeds().get(team.getColor()) == null
				? bedwarsz.unsetSuffix : "";
	}

	@Override
	public bedwarsz clone() {
		return new BedItem();
	}

	public BedItem() {
		super(PREFIX + net.quadavan.bedwars._11.bedwarsq.getTeams().get(0).getName()
				+ getStatusSuffix(net.quadavan.bedwars._11.bedwarsq.getTeams().get(0)), Material.BED,
				ChatColor.GOLD + bedwarsm.bedwars2(""), ChatColor.GOLD + Category.bedwars2("")); 
	}

	@Override
	public void bedwars2(Player player, net.quadavan.bedwars._41.ClickAction type) {
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeams().get(index);
		if (type == net.quadavan.bedwars._41.ClickAction.bedwars2) {
			// cycle to the next team
			index = (index + 1) % net.quadavan.bedwars._11.bedwarsq.getTeamCount();
			team = net.quadavan.bedwars._11.bedwarsq.getTeams().get(index);
			ItemStack b = createStack();
			ItemMeta meta = b.getItemMeta();
			meta.setDisplayName(PREFIX + team.getName() + getStatusSuffix(team));
			b.setItemMeta(meta);
			updateForAll(b);
		}
	}

	@Override
	public void onUseBlock(Player p, net.quadavan.bedwars._41.ClickAction type, Block b) {
		net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeams().get(index);

		if (type == net.quadavan.bedwars._41.ClickAction.bedwarsk) {
			// A null block or a block that is not BED_BLOCK only gets an error message, and no bed
			// is stored.
			if (b != null && b.getType() == Material.BED_BLOCK) {
				p.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + Category.bedwars2("")
						+ team.getName());
				game.getTeamBeds().put(team.getColor(), b.getLocation());
				ItemStack item = createStack();
				ItemMeta meta = item.getItemMeta();
				// The status suffix is left out because the team now has a bed entry.
				meta.setDisplayName(PREFIX + team.getName());
				item.setItemMeta(meta);
				updateForAll(item);
			} else {
				p.sendMessage(bedwarsu.getPrefix() + ChatColor.RED
						+ bedwarsm.bedwars2(""));
			}
		}
	}
}
