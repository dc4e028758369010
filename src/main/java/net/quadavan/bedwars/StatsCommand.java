/*
 * Handles the stats command for players. With exactly one argument, it looks up that player and
 * sends each configured stats line with the placeholders filled from their stats; any other
 * argument count gets the usage message. Every path returns true, so Bukkit never prints the
 * command's usage text itself.
 */
package net.quadavan.bedwars;

import net.quadavan.bedwars._5._40.bedwarsh;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// Non-player senders, such as the console, get no reply at all.
		if (!(sender instanceof Player)) {
			return true;
		}
		final Player p = (Player) sender;
		final bedwarsh messages = bedwarsu.getMessages();
		if (args.length == 1) {
			// Bukkit.getPlayer only finds players who are online, so offline names get the
			// not-found message.
			final Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage(messages.getPlayerNotFoundMessage());
				return true;
			}
			final PlayerStats stats = PlayerStats.get(target);
			for (final String msg : messages.getStatsLines()) {
				// The replacements run in this order: name, kills, final kills, deaths, wins,
				// losses, games. Each pattern is treated as a regular expression by replaceAll.
				p.sendMessage(msg.replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), target.getName()).replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.getKills())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.getFinalKills())).replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.getDeaths())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.getWins()))
						.replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.getLosses())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.getGames())));
			}
			return true;
		} else {
			p.sendMessage(messages.getStatsUsageMessage());
			return true;
		}
	}

}
