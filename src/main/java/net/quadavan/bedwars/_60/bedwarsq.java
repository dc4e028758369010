/*
 * Keeps a sidebar scoreboard for each registered player and refreshes them from a repeating task.
 * bedwars2(Player) creates the sidebar, stores it under the player's UUID and sets up a health
 * objective shown below names. Each run of bedwarsJ picks the lobby, spectator or game lines from
 * the game state, sets the title with a phase value and renders; the task removes itself once the
 * game is ending. removePlayer drops the entry, which stops further updates for that player.
 */
package net.quadavan.bedwars._60;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;
import net.quadavan.bedwars._40.Range;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars._5._40.bedwarsf;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class bedwarsq extends net.quadavan.bedwars._51.ScheduledTask {
	/**
	 * Shared by every instance and by the static helpers; one entry per UUID, and a second
	 * registration replaces the first.
	 */
	public static HashMap<UUID, bedwarsj> players = new HashMap<>();
	
	public static void removePlayer(Player player) {
		players.remove(player.getUniqueId());
	}
	
	/**
	 * Waiting or resetting shows lobby lines; playing shows spectator lines to spectators and game
	 * lines to others; any other state, such as ending, falls back to game lines.
	 */
	private static void updateScoreboard(Player player, bedwarsj board) {
		bedwarsf scoreboardConfig = bedwarsu.getScoreboardConfig();
		bedwarsm game = bedwarsu.getGame();

		if (game.isWaiting() || game.isResetting()) {
			updateScoreboard(player, board, scoreboardConfig.getLobbyLines());
		} else if (game.isPlaying()) {
			updateScoreboard(player, board, game.getSpectators().contains(player) ? scoreboardConfig.getSpectatorLines() : scoreboardConfig.getGameLines());
		} else {
			updateScoreboard(player, board, scoreboardConfig.getGameLines());
		}
	}

	public static void bedwars2(Player player) {
		bedwarsp sidebar = new bedwarsp(player);
		sidebar.bedwarsJ(bedwarsu.getScoreboardConfig().getTitle());
		players.put(player.getUniqueId(), new bedwarsj(sidebar));
		
		Scoreboard playerscoreboard;
		// The objective is looked up by its red-prefixed name and registered only when missing, so
		// registering the same player twice reuses it.
		Objective playerobjective = (playerscoreboard = player.getScoreboard()).getObjective(ChatColor.RED + net.quadavan.bedwars._40.Messages.healthObjectiveName);
		
		if (playerobjective == null) {
			playerobjective = playerscoreboard.registerNewObjective(ChatColor.RED + net.quadavan.bedwars._40.Messages.healthObjectiveName, bedwarsy.bedwars2(""));
			playerobjective.setDisplaySlot(DisplaySlot.BELOW_NAME);
		}
		
		// Health below the name of every online player
		for (Iterator<?> iterator = Bukkit.getOnlinePlayers().iterator(); iterator.hasNext();) {
			Player onlinePlayer;
			// Each score is the online player's health truncated to an int, set once at this
			// moment.
			playerobjective.getScore((onlinePlayer = (Player) iterator.next()).getName()).setScore((int) onlinePlayer.getHealth());
		}
	}
	
	public bedwarsq() {
		// Registered under a name from the decoder with a period of 20, the same period
		// MenuUpdateTask uses for its once-a-second runs.
		super(Range.bedwars2(""), 20);
	}

	@Override
	public void bedwarsJ() {
		for (Iterator<?> iterator = players.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<UUID, bedwarsj> entry;
			updateScoreboard(Bukkit.getPlayer((entry = (Map.Entry<UUID, bedwarsj>) iterator.next()).getKey()), entry.getValue());
		}
		
		// Removing the task after the ending state is reached stops all sidebar updates from then
		// on.
		if (bedwarsu.getGame().isEnding()) {
			net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
		}
	}

	private static void updateScoreboard(Player player, bedwarsj board, ArrayList<String> arraylist) {
		// The phase task is fetched by name and cast; its bedwarsJ_2 value replaces the title's
		// placeholder on every refresh.
		net.quadavan.bedwars._51._40.bedwarsq phase = (net.quadavan.bedwars._51._40.bedwarsq) net.quadavan.bedwars._51.TaskScheduler.getTask(bedwarsy.bedwars2(""));
		
		board.board.bedwarsJ(bedwarsu.getScoreboardConfig().getTitle().replace(Range.bedwars2(""), phase.bedwarsJ_2()));
		
		// Lines are iterated from a copy of the configured list, then Placeholder.apply writes
		// each line to the board before render draws it.
		for (Iterator<?> iterator = (new ArrayList<String>(arraylist)).iterator(); iterator.hasNext();) {
			Placeholder.apply(player, board, (String) iterator.next());
		}
		
		board.render();
	}
}
