/*
 * Replaces its name with the size of the current game's spectator collection, read on each build,
 * and is active only in the two states shared by most handlers.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class PlayerCountPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), bedwarsu.getGame().getSpectators().size() + "");
	}

	public PlayerCountPlaceholder() {
		super(bedwarsm.bedwars2(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
