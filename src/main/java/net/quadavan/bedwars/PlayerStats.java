/*
 * Keeps one counter record per player in a static map keyed by UUID. get looks a player up and, on
 * a miss, creates and stores an empty record, so every lookup for the same UUID returns the same
 * mutable object. Counters change only through the setters, so callers read a value, add to it and
 * write it back. Nothing here removes entries, and the map is a plain HashMap with no
 * synchronization.
 */
package net.quadavan.bedwars;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

// Statistics of one player, kept for the whole server run (saved by the stats thread).
public class PlayerStats {

	public static Map<UUID, PlayerStats> byPlayer = new HashMap<UUID, PlayerStats>();

	private UUID uuid;
	private int kills;
	/**
	 * The game-prefixed counters sit beside the running totals, and nothing in this class resets
	 * them.
	 */
	private int gameKills;
	private int finalKills;
	private int gameFinalKills;
	private int deaths;
	private int wins;
	private int losses;
	private int games;
	private int rejoins;

	private PlayerStats(UUID uuid) {
		this.uuid = uuid;
	}

	public static PlayerStats get(Player player) {
		return get(player.getUniqueId());
	}

	/**
	 * Never returns null: the first call for an unknown UUID stores a record with every counter at
	 * zero and returns it.
	 */
	public static PlayerStats get(UUID uuid) {
		PlayerStats stats = byPlayer.get(uuid);
		if (stats == null) {
			stats = new PlayerStats(uuid);
			byPlayer.put(uuid, stats);
		}
		return stats;
	}

	public UUID getUuid() {
		return uuid;
	}

	public int getKills() {
		return kills;
	}

	public void setKills(int kills) {
		this.kills = kills;
	}

	public int getGameKills() {
		return gameKills;
	}

	public void setGameKills(int gameKills) {
		this.gameKills = gameKills;
	}

	public int getFinalKills() {
		return finalKills;
	}

	public void setFinalKills(int finalKills) {
		this.finalKills = finalKills;
	}

	public int getGameFinalKills() {
		return gameFinalKills;
	}

	public void setGameFinalKills(int gameFinalKills) {
		this.gameFinalKills = gameFinalKills;
	}

	public int getDeaths() {
		return deaths;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getWins() {
		return wins;
	}

	public void setWins(int wins) {
		this.wins = wins;
	}

	public int getLosses() {
		return losses;
	}

	public void setLosses(int losses) {
		this.losses = losses;
	}

	public int getGames() {
		return games;
	}

	public void setGames(int games) {
		this.games = games;
	}

	public int getRejoins() {
		return rejoins;
	}

	public void setRejoins(int rejoins) {
		this.rejoins = rejoins;
	}
}
