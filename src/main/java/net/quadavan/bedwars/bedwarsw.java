package net.quadavan.bedwars;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

// Statistics of one player, kept for the whole server run (saved by the stats thread).
public class bedwarsw {

	public static Map<UUID, bedwarsw> bedwarsp_2 = new HashMap<UUID, bedwarsw>();

	private UUID uuid;
	private int kills;
	private int gameKills;
	private int finalKills;
	private int gameFinalKills;
	private int deaths;
	private int wins;
	private int losses;
	private int games;
	private int rejoins;

	private bedwarsw(UUID uuid) {
		this.uuid = uuid;
	}

	public static bedwarsw bedwars2(Player player) {
		return bedwars2(player.getUniqueId());
	}

	public static bedwarsw bedwars2(UUID uuid) {
		bedwarsw stats = bedwarsp_2.get(uuid);
		if (stats == null) {
			stats = new bedwarsw(uuid);
			bedwarsp_2.put(uuid, stats);
		}
		return stats;
	}

	public UUID bedwars2_4() {
		return uuid;
	}

	public int bedwarsC() {
		return kills;
	}

	public void bedwarsF(int kills) {
		this.kills = kills;
	}

	public int bedwarsH() {
		return gameKills;
	}

	public void bedwarsJ(int gameKills) {
		this.gameKills = gameKills;
	}

	public int bedwarsL() {
		return finalKills;
	}

	public void bedwars2(int finalKills) {
		this.finalKills = finalKills;
	}

	public int bedwarsJ() {
		return gameFinalKills;
	}

	public void bedwarsc(int gameFinalKills) {
		this.gameFinalKills = gameFinalKills;
	}

	public int bedwarsg() {
		return deaths;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int bedwars2_6() {
		return wins;
	}

	public void setWins(int wins) {
		this.wins = wins;
	}

	public int bedwarsc() {
		return losses;
	}

	public void setLosses(int losses) {
		this.losses = losses;
	}

	public int bedwarsG() {
		return games;
	}

	public void setGames(int games) {
		this.games = games;
	}

	public int bedwarsl() {
		return rejoins;
	}

	public void setRejoins(int rejoins) {
		this.rejoins = rejoins;
	}
}
