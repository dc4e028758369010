/*
 * Fills its name with text from a scheduled task, preferring the task under one key and falling
 * back to a second key. If neither task exists it returns null, which makes apply drop the whole
 * line.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

import org.bukkit.entity.Player;

public class GamePlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		net.quadavan.bedwars._51._21.bedwarsz phase;
		net.quadavan.bedwars._51._21.bedwarsj fallbackPhase;
		
		// The two lookups cast to different task types, and both types supply the shown text
		// through bedwarsJ_3.
		if ((phase = (net.quadavan.bedwars._51._21.bedwarsz) net.quadavan.bedwars._51.TaskScheduler.getTask(net.quadavan.bedwars._70.ConfigException.bedwars2(""))) != null) {
			string = string.replace(getName(), phase.bedwarsJ_3());
		} else if ((fallbackPhase = (net.quadavan.bedwars._51._21.bedwarsj) net.quadavan.bedwars._51.TaskScheduler.getTask(net.quadavan.bedwars._2.bedwarsp.bedwars2(""))) != null) {
			string = string.replace(getName(), fallbackPhase.bedwarsJ_3());
		} else {
			return null;
		}

		return string;
	}

	public GamePlaceholder() {
		super(net.quadavan.bedwars._2.bedwarsp.bedwars2(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
