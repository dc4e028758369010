/*
 * Expands one template into one scoreboard line per team instead of editing the text, so it needs
 * a non-null board.
 */
package net.quadavan.bedwars._60._40;

import java.util.Iterator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class PlayerListPlaceholder extends Placeholder {
	// Adds one line per entry to the board and drops the original line
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		for (Iterator<?> iterator = net.quadavan.bedwars._11.bedwarsq.getTeams().iterator(); iterator.hasNext();) {
			net.quadavan.bedwars._11.bedwarsq entry;
			// Example statuses: a bed that is intact with players alive shows the green intact
			// mark. A lost bed with 2 alive shows 2. With no alive players the line shows the red
			// eliminated mark, even if the bed stands.
			board.addLine((entry = (net.quadavan.bedwars._11.bedwarsq) iterator.next()).getPrefix() + net.quadavan.bedwars._41.bedwarsj.bedwars2("") + ChatColor.RESET + entry.getName() + bedwarsj.bedwars2_4("") + ChatColor.YELLOW
					+ ((!entry.isBedDestroyed() && entry.countAlivePlayers() > 0) ? (ChatColor.GREEN + net.quadavan.bedwars._40.Messages.bedIntactMark) : ((entry.countAlivePlayers() > 0) ? entry.countAlivePlayers() : (ChatColor.RED + net.quadavan.bedwars._40.Messages.eliminatedMark))));
		}
		
		return null;
	}

	public PlayerListPlaceholder() {
		super(bedwarsj.bedwars2_4(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
