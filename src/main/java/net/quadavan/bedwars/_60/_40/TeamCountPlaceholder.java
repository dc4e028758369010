/*
 * Replaces its name with the size of getAllPlayers for the current game. It is active only in the
 * states shared with GameInfoPlaceholder and PatternPlaceholder.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class TeamCountPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), bedwarsu.getGame().getAllPlayers().size() + "");
	}

	public TeamCountPlaceholder() {
		super(MaterialData.bedwars2(""), GameState.bedwarsu, GameState.bedwarsk);
	}
}
