/*
 * Holds the general match settings. bedwars2_3 reads all thirty-one fields from configuration in
 * one pass, using keys returned by bedwarsy.bedwars2 and bedwarsp.bedwars2, and the getters hand
 * out the stored values. Each call to bedwars2_3 overwrites every field, and before the first call
 * every getter returns null. Other classes read these values through bedwarsu.getSettings(). The
 * respawn countdown takes its starting seconds from getRespawnTime, and the bed-removal countdown
 * takes its length from getBedRemovalTime.
 */
package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._40.bedwarsy;

public class bedwarsv extends net.quadavan.bedwars._5.bedwarsz {

	private Integer lobbyTime;
	private String endCommand;
	private Integer ironGolemLimit;
	private Boolean spectateAfterDeath;
	private String worldPath;
	private Integer maxRejoins;
	private Integer maxHealth;
	private Integer leaveItemMaterial;
	private String hubServer;
	private Boolean placeholderApiEnabled;
	private String spectatorJoinPermission;
	private Integer spectatorRange;
	private Boolean rejoinEnabled;
	private Integer minPlayers;
	private Boolean spectatorJoinEnabled;
	private Boolean bungeeEnabled;
	private Boolean bedDropsEnabled;
	private Boolean spectateTeamOnly;
	private Boolean teamMobDamage;
	private String spectatePermission;
	private Integer endDelay;
	private Integer rejoinTime;
	private Integer respawnTime;
	private Boolean debugMode;
	private Boolean bedExplosionsEnabled;
	private Integer fullLobbyTime;
	private Integer bedRemovalTime;
	private String worldName;
	private Integer silverfishLimit;
	private Boolean fallDamage;
	private Boolean friendlyFire;

	public bedwarsv() {
		super(ConfigOwner.bedwars2, bedwarsp.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		// getInt and getBoolean return primitives, boxed here. If a path is absent and no default
		// is set, they yield 0 or false. After a load, the Integer and Boolean fields are
		// therefore never null, but the String fields can be.
		this.lobbyTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		// getString returns null when the path is missing and no default exists, so getWorldPath
		// may return null even after a load.
		this.worldPath = this.config.getString(bedwarsp.bedwars2(""));
		this.hubServer = this.config.getString(bedwarsy.bedwars2(""));
		this.ironGolemLimit = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.silverfishLimit = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.fullLobbyTime = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.fallDamage = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.worldName = this.config.getString(bedwarsp.bedwars2(""));
		this.spectatorJoinEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.leaveItemMaterial = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.spectatorRange = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.friendlyFire = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.endCommand = this.config.getString(bedwarsy.bedwars2(""));
		this.minPlayers = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.spectateTeamOnly = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.bedExplosionsEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.spectatorJoinPermission = this.config.getString(bedwarsy.bedwars2(""));
		this.maxRejoins = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.bungeeEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.bedDropsEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.rejoinEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.spectatePermission = this.config.getString(bedwarsp.bedwars2(""));
		this.endDelay = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		// This value becomes the countdown length of the task that removes beds still standing, so
		// it is read each time that task is constructed.
		this.bedRemovalTime = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		// The value is stored as-is with no range check, and the same holds for every field in
		// this method.
		this.rejoinTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.debugMode = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.teamMobDamage = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.maxHealth = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		// This value is copied into each respawn countdown when the countdown is constructed, so a
		// reload does not change countdowns already running.
		this.respawnTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.spectateAfterDeath = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		// The last read in this method. A later field added without a line here would stay null.
		this.placeholderApiEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
	}

	public Boolean isFallDamage() {
		return this.fallDamage;
	}

	public String getHubServer() {
		return this.hubServer;
	}

	public Integer getMaxHealth() {
		return this.maxHealth;
	}

	public Boolean isBedDropsEnabled() {
		return this.bedDropsEnabled;
	}

	public Boolean isSpectatorJoinEnabled() {
		return this.spectatorJoinEnabled;
	}

	public Integer getLobbyTime() {
		return this.lobbyTime;
	}

	public String getEndCommand() {
		return this.endCommand;
	}

	public Boolean isTeamMobDamage() {
		return this.teamMobDamage;
	}

	public Boolean isBungeeEnabled() {
		return this.bungeeEnabled;
	}

	public Boolean isRejoinEnabled() {
		return this.rejoinEnabled;
	}

	public Boolean isSpectateTeamOnly() {
		return this.spectateTeamOnly;
	}

	public Boolean getDebugMode() {
		return this.debugMode;
	}

	public Boolean isSpectateAfterDeath() {
		return this.spectateAfterDeath;
	}

	public Integer getMinPlayers() {
		return this.minPlayers;
	}

	public Integer getSpectatorRange() {
		return this.spectatorRange;
	}

	public String getSpectatePermission() {
		return this.spectatePermission;
	}

	@Override
	public void bedwarsJ() {
	}

	/**
	 * Unboxed by the respawn countdown. Calling it before bedwars2_3 has run returns null, and
	 * that unboxing would then throw.
	 */
	public Integer getRespawnTime() {
		return this.respawnTime;
	}

	public Integer getLeaveItemMaterial() {
		return this.leaveItemMaterial;
	}

	public Integer getRejoinTime() {
		return this.rejoinTime;
	}

	public Boolean isFriendlyFire() {
		return this.friendlyFire;
	}

	public String getSpectatorJoinPermission() {
		return this.spectatorJoinPermission;
	}

	public Integer getSilverfishLimit() {
		return this.silverfishLimit;
	}

	public Boolean isBedExplosionsEnabled() {
		return this.bedExplosionsEnabled;
	}

	public Integer getBedRemovalTime() {
		return this.bedRemovalTime;
	}

	public Integer getFullLobbyTime() {
		return this.fullLobbyTime;
	}

	public Integer getEndDelay() {
		return this.endDelay;
	}

	public Integer getIronGolemLimit() {
		return this.ironGolemLimit;
	}

	public Integer getMaxRejoins() {
		return this.maxRejoins;
	}

	public Boolean isPlaceholderApiEnabled() {
		return this.placeholderApiEnabled;
	}

	public String getWorldPath() {
		return this.worldPath;
	}

	public String getWorldName() {
		return this.worldName;
	}
}
