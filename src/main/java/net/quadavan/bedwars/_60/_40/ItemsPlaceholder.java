/*
 * Chooses its text by which task object the scheduler returns. The next-upgrade message gets the
 * next generator's name substituted, and the bed-removal message is the other outcome. If there is
 * no task it returns null, so the line is dropped.
 */
package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class ItemsPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		net.quadavan.bedwars._5._40.bedwarsh messages = bedwarsu.getMessages();
		net.quadavan.bedwars._51._21.bedwarsz phase;

		if ((phase = (net.quadavan.bedwars._51._21.bedwarsz) net.quadavan.bedwars._51.TaskScheduler.getTask(net.quadavan.bedwars._51._40.bedwarsz.bedwars2(""))) != null) {
			// replaceAll treats the inner key as a regular expression and the generator name as a
			// replacement string, so any $ or backslash in that name is interpreted rather than
			// copied.
			return string.replace(getName(), messages.getNextUpgradeText().replaceAll(net.quadavan.bedwars._60.bedwarsp.bedwars2_4(""), phase.getNextGenerator().getName()));
		} else {
			net.quadavan.bedwars._51._21.bedwarsj fallbackPhase;
			if ((fallbackPhase = (net.quadavan.bedwars._51._21.bedwarsj) net.quadavan.bedwars._51.TaskScheduler.getTask(net.quadavan.bedwars._51._40.bedwarsz.bedwars2(""))) != null) {
				return string.replace(getName(), messages.getBedRemovalText());
			}
		}

		return null;
	}

	public ItemsPlaceholder() {
		super(net.quadavan.bedwars._60.bedwarsp.bedwars2_4(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
