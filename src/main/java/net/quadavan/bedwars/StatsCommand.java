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
		if (!(sender instanceof Player)) {
			return true;
		}
		final Player p = (Player) sender;
		final bedwarsh messages = bedwarsu.bedwars2_3();
		if (args.length == 1) {
			final Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage(messages.getPlayerNotFoundMessage());
				return true;
			}
			final bedwarsw stats = bedwarsw.bedwars2(target);
			for (final String msg : messages.getStatsLines()) {
				p.sendMessage(msg.replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), target.getName()).replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.bedwarsC())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.bedwarsL())).replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.bedwarsg())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.bedwars2_6()))
						.replaceAll(bedwarsa.bedwars2(""), Integer.toString(stats.bedwarsc())).replaceAll(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), Integer.toString(stats.bedwarsG())));
			}
			return true;
		} else {
			p.sendMessage(messages.getStatsUsageMessage());
			return true;
		}
	}

}
