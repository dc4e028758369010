/*
 * Replaces its name with the result of countAliveTeams on the current game, recomputed every time
 * the line is built, in the two states shared by most handlers.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class GameStatePlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), bedwarsu.getGame().countAliveTeams() + "");
	}

	public GameStatePlaceholder() {
		super(net.quadavan.bedwars._40.Range.bedwars2(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
