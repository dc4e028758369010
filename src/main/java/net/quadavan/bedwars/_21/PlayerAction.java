/*
 * Single-method contract for acting on a player, returning a boolean.
 */
package net.quadavan.bedwars._21;

import org.bukkit.entity.Player;

public interface PlayerAction {
	
	public boolean apply(Player p);
}
