/*
 * Substitutes the shared countdown text. Because replaceAll is used, the name acts as a regular
 * expression, and $ or backslashes in the countdown text are interpreted.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.MaterialData;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class PatternPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replaceAll(getName(), net.quadavan.bedwars.GameCountdown.countdownText);
	}

	public PatternPlaceholder() {
		super(MaterialData.bedwars2(""), GameState.bedwarsu, GameState.bedwarsk);
	}
}
