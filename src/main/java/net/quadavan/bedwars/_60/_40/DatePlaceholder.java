/*
 * Replaces its name with the current time, formatted by one SimpleDateFormat shared across calls;
 * no game states are passed, so apply runs it in every state.
 */
package net.quadavan.bedwars._60._40;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

import org.bukkit.entity.Player;

public class DatePlaceholder extends Placeholder {
	private static final DateFormat dateFormat = new SimpleDateFormat(net.quadavan.bedwars._2.ItemSpawner.bedwars2(""));

	@Override
	public String resolve(Player player, bedwarsj board, String text) {
		return text.replace(getName(), dateFormat.format(Calendar.getInstance().getTime()));
	}

	public DatePlaceholder() {
		super(net.quadavan.bedwars._2.ItemSpawner.bedwars2(""));
	}
}
