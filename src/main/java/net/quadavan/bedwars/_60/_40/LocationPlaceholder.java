/*
 * Replaces its name with whatever getDirection returns for the player and a Location at 0,0,0 in
 * that player's own world.
 */
package net.quadavan.bedwars._60._40;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class LocationPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), net.quadavan.bedwars._40.bedwarsy.getDirection(player, new Location(player.getWorld(), 0, 0, 0)));
	}

	public LocationPlaceholder() {
		super(bedwarsj.bedwars2_4(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
