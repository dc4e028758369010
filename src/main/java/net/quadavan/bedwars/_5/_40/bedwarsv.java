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
		super(bedwarsf$1.bedwars2, bedwarsp.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		this.lobbyTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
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
		this.bedRemovalTime = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.rejoinTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.debugMode = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.teamMobDamage = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.maxHealth = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.respawnTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.spectateAfterDeath = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.placeholderApiEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
	}

	public Boolean bedwarsI() {
		return this.fallDamage;
	}

	public String bedwarsL_2() {
		return this.hubServer;
	}

	public Integer bedwarsI_2() {
		return this.maxHealth;
	}

	public Boolean bedwarsF() {
		return this.bedDropsEnabled;
	}

	public Boolean bedwarsC() {
		return this.spectatorJoinEnabled;
	}

	public Integer bedwarsJ_3() {
		return this.lobbyTime;
	}

	public String bedwars2_7() {
		return this.endCommand;
	}

	public Boolean bedwarsL() {
		return this.teamMobDamage;
	}

	public Boolean bedwarsH() {
		return this.bungeeEnabled;
	}

	public Boolean bedwarsl() {
		return this.rejoinEnabled;
	}

	public Boolean bedwarsc() {
		return this.spectateTeamOnly;
	}

	public Boolean getDebugMode() {
		return this.debugMode;
	}

	public Boolean bedwarsJ_2() {
		return this.spectateAfterDeath;
	}

	public Integer bedwarsh_3() {
		return this.minPlayers;
	}

	public Integer bedwars2_4() {
		return this.spectatorRange;
	}

	public String bedwarsF_2() {
		return this.spectatePermission;
	}

	@Override
	public void bedwarsJ() {
	}

	public Integer getRespawnTime() {
		return this.respawnTime;
	}

	public Integer bedwarsF_3() {
		return this.leaveItemMaterial;
	}

	public Integer bedwarsc_2() {
		return this.rejoinTime;
	}

	public Boolean bedwarsg_2() {
		return this.friendlyFire;
	}

	public String bedwarsG() {
		return this.spectatorJoinPermission;
	}

	public Integer bedwarsG_3() {
		return this.silverfishLimit;
	}

	public Boolean bedwars2_5() {
		return this.bedExplosionsEnabled;
	}

	public Integer getBedRemovalTime() {
		return this.bedRemovalTime;
	}

	public Integer bedwarsg_3() {
		return this.fullLobbyTime;
	}

	public Integer bedwarsL_3() {
		return this.endDelay;
	}

	public Integer bedwarsC_2() {
		return this.ironGolemLimit;
	}

	public Integer bedwarsl_2() {
		return this.maxRejoins;
	}

	public Boolean bedwarsG_2() {
		return this.placeholderApiEnabled;
	}

	public String bedwarsJ_4() {
		return this.worldPath;
	}

	public String bedwarsg() {
		return this.worldName;
	}
}
