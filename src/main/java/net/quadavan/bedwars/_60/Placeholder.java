/*
 * Turns scoreboard line templates into finished lines by running them through a registry of named
 * handlers. Each subclass constructor adds itself to the shared static set, so registerAll must
 * run before apply or lookup can resolve anything. apply passes a template through every handler
 * whose name occurs in it and whose states allow the current game state, feeding each output into
 * the next. It then optionally runs PlaceholderAPI and adds the result to the board. lookup
 * returns the first non-null resolution of a prefixed string for one player, with no board and no
 * state check.
 */
package net.quadavan.bedwars._60;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import net.quadavan.bedwars._60._40.GameState;
import net.quadavan.bedwars._60._40.AliveCountPlaceholder;
import net.quadavan.bedwars._60._40.DatePlaceholder;
import net.quadavan.bedwars._60._40.GamePlaceholder;
import net.quadavan.bedwars._60._40.GameInfoPlaceholder;
import net.quadavan.bedwars._60._40.GameStatePlaceholder;
import net.quadavan.bedwars._60._40.ItemsPlaceholder;
import net.quadavan.bedwars._60._40.PlayerFlagPlaceholder;
import net.quadavan.bedwars._60._40.LocationPlaceholder;
import net.quadavan.bedwars._60._40.PatternPlaceholder;
import net.quadavan.bedwars._60._40.PlayerCountPlaceholder;
import net.quadavan.bedwars._60._40.PlayerListPlaceholder;
import net.quadavan.bedwars._60._40.PlayerScorePlaceholder;
import net.quadavan.bedwars._60._40.PlayerStatPlaceholder;
import net.quadavan.bedwars._60._40.TeamCountPlaceholder;
import net.quadavan.bedwars._60._40.TitlePlaceholder;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Placeholder {
	private String name;
	private List<GameState> types;
	/**
	 * Filled only by the constructor. As a HashSet it tries handlers in no defined order, not in
	 * the order registerAll creates them.
	 */
	public static HashSet<Placeholder> placeholders = new HashSet<>();

	public List<GameState> getTypes() {
		return this.types;
	}

	public static void apply(Player player, bedwarsj board, String string) {
		bedwarsm game = bedwarsu.getGame();
		
		for (Iterator<?> iterator = placeholders.iterator(); iterator.hasNext();) {
			Placeholder p;
			// A null or empty state list makes a handler valid in every state, and game.getState()
			// is only read when the list is non-empty.
			if (string.contains((p = (Placeholder) iterator.next()).getName()) && (p.getTypes() == null || p.getTypes().size() <= 0 || p.getTypes().contains(game.getState()))) {
				string = p.resolve(player, board, string);

				// A null result means the line is not added
				if (string == null) {
					// Breaking here also skips the remaining handlers and PlaceholderAPI, which
					// PlayerListPlaceholder relies on after adding its own lines.
					break;
				}
			}
		}
		
		if (bedwarsu.getSettings().isPlaceholderApiEnabled() && Bukkit.getPluginManager().isPluginEnabled(net.quadavan.bedwars._40.Fireworks.bedwars2("")) && string != null) {
			string = PlaceholderAPI.setPlaceholders(player, string);
		}

		if (string != null) {
			board.addLine(string);
		}
	}

	/**
	 * Each call adds fresh instances, since no shown class overrides equals, so repeated calls put
	 * duplicates in the set.
	 */
	public static void registerAll() {
		new TitlePlaceholder();
		new AliveCountPlaceholder();
		new GameInfoPlaceholder();
		new PlayerCountPlaceholder();
		new TeamCountPlaceholder();
		new GameStatePlaceholder();
		new LocationPlaceholder();
		new PlayerFlagPlaceholder();
		new DatePlaceholder();
		new ItemsPlaceholder();
		new GamePlaceholder();
		new PlayerScorePlaceholder();
		new PlayerStatPlaceholder();
		new PlayerListPlaceholder();
		new PatternPlaceholder();
	}

	public abstract String resolve(Player player, bedwarsj board, String text);

	public String getName() {
		return this.name;
	}

	public Placeholder(String name, GameState... types) {
		this.name = name;
		// With no states passed, types is an empty list, which apply treats as valid in every
		// state.
		this.types = Arrays.asList(types);

		placeholders.add(this);
	}

	public static String lookup(String string, Player player) {
		// The prefix is prepended before matching, and handlers get a null board, so only their
		// returned text matters here.
		string = net.quadavan.bedwars._21.bedwarsy.bedwars2("") + string;

		for (Iterator<?> iterator = placeholders.iterator(); iterator.hasNext();) {
			Placeholder placeholder;
			String str;
			if (string.contains((placeholder = (Placeholder) iterator.next()).getName()) && (str = placeholder.resolve(player, null, string)) != null) {
				return str;
			}
		}

		return null;
	}
}
