/*
 * A Material.NAME_TAG setup item that selects a team and records a spawn point for it. A bedwars2
 * click advances the index field through bedwarsq.getTeams() and renames the stack. Any other
 * click stores the player's current location in getTeamSpawns() under the selected team's color.
 * It then renames the stack without the unset suffix. Each rename reaches everyone through
 * updateForAll.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NametagItem extends bedwarsz {

	private final static String PREFIX = ChatColor.GREEN + net.quadavan.bedwars._60.bedwarsj.bedwars2_4("");

	/**
	 * Selected team position, which starts at 0 for every new instance, including each clone().
	 */
	Integer index = 0;

	@Override
	public bedwarsz clone() {
		return new NametagItem();
	}

	public NametagItem() {
		super(PREFIX + net.quadavan.bedwars._11.bedwarsq.getTeams().get(0).getName() + getStatusSuffix(net.quadavan.bedwars._11.bedwarsq.getTeams().get(0)),
				Material.NAME_TAG, ChatColor.GOLD + NametagHandler.bedwars2(""),
				ChatColor.GOLD + net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));
	}

	@Override
	public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction type) {
		net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();
		// The team is read before the branch, so a non-bedwars2 click stores the spawn for the
		// team already shown on the item.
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
		} else {
			p.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + NametagHandler.bedwars2("")
					+ team.getName());
			game.getTeamSpawns().put(team.getColor(), p.getLocation());
			ItemStack b = createStack();
			ItemMeta meta = b.getItemMeta();
			meta.setDisplayName(PREFIX + team.getName());
			b.setItemMeta(meta);
			updateForAll(b);
		}

	}

	/**
	 * Returns unsetSuffix when getTeamSpawns() holds no location for the team's color, and an
	 * empty string otherwise.
	 */
	private static String getStatusSuffix(net.quadavan.bedwars._11.bedwarsq team) {
		return bedwarsu.getLocations().getTeamSpawns().get(team.getColor()) == null
				? bedwarsz.unsetSuffix : "";
	}
}
