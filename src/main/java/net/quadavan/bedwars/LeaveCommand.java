/*
 * Handles the leave command: a player sender is passed to the game manager's sendToHub, any other
 * sender is ignored, and the command always reports success.
 */
package net.quadavan.bedwars;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LeaveCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		final Player p = (Player) sender;
		final bedwarsm game = bedwarsu.getGame();
		game.sendToHub(p);
		return true;
	}

}
