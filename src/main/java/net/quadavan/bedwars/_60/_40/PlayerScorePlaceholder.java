/*
 * Replaces its name with getFinalKills from the player's PlayerStats, a different counter from the
 * getGameFinalKills value that PlayerStatPlaceholder shows.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.PlayerStats;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class PlayerScorePlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), PlayerStats.get(player).getFinalKills() + "");
	}

	public PlayerScorePlaceholder() {
		super(net.quadavan.bedwars._40.bedwarsy.bedwars2(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
