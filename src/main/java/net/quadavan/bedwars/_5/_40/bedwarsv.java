package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._40.bedwarsy;

public class bedwarsv extends net.quadavan.bedwars._5.bedwarsz {

	private Integer lobbyTime;
	private String title;
	private Integer maxPlayers;
	private Boolean spectatorEnabled;
	private String worldPath;
	private Integer scoreLimit;
	private Integer maxBuildHeight;
	private Integer emeraldCount;
	private String gameName;
	private Boolean chatEnabled;
	private String scoreboardTitle;
	private Integer spawnRadius;
	private Boolean allowBuild;
	private Integer minPlayers;
	private Boolean announceWinner;
	private Boolean autoStart;
	private Boolean protectBeds;
	private Boolean hungerEnabled;
	private Boolean pvpEnabled;
	private String prefix;
	private Integer endDelay;
	private Integer dropDelay;
	private Integer respawnTime;
	private Boolean debugMode;
	private Boolean tntEnabled;
	private Integer startDelay;
	private Integer bedLevel;
	private String mapName;
	private Integer voidLevel;
	private Boolean fireEnabled;
	private Boolean friendlyFire;

	public bedwarsv() {
		super(bedwarsf$1.bedwars2, bedwarsp.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		this.lobbyTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.worldPath = this.config.getString(bedwarsp.bedwars2(""));
		this.gameName = this.config.getString(bedwarsy.bedwars2(""));
		this.maxPlayers = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.voidLevel = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.startDelay = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.fireEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.mapName = this.config.getString(bedwarsp.bedwars2(""));
		this.announceWinner = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.emeraldCount = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.spawnRadius = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.friendlyFire = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.title = this.config.getString(bedwarsy.bedwars2(""));
		this.minPlayers = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.hungerEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.tntEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.scoreboardTitle = this.config.getString(bedwarsy.bedwars2(""));
		this.scoreLimit = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.autoStart = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.protectBeds = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.allowBuild = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.prefix = this.config.getString(bedwarsp.bedwars2(""));
		this.endDelay = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.bedLevel = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.dropDelay = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.debugMode = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.pvpEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
		this.maxBuildHeight = Integer.valueOf(this.config.getInt(bedwarsp.bedwars2("")));
		this.respawnTime = Integer.valueOf(this.config.getInt(bedwarsy.bedwars2("")));
		this.spectatorEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsp.bedwars2("")));
		this.chatEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsy.bedwars2("")));
	}

	public Boolean bedwarsI() {
		return this.fireEnabled;
	}

	public String bedwarsL_2() {
		return this.gameName;
	}

	public Integer bedwarsI_2() {
		return this.maxBuildHeight;
	}

	public Boolean bedwarsF() {
		return this.protectBeds;
	}

	public Boolean bedwarsC() {
		return this.announceWinner;
	}

	public Integer bedwarsJ_3() {
		return this.lobbyTime;
	}

	public String bedwars2_7() {
		return this.title;
	}

	public Boolean bedwarsL() {
		return this.pvpEnabled;
	}

	public Boolean bedwarsH() {
		return this.autoStart;
	}

	public Boolean bedwarsl() {
		return this.allowBuild;
	}

	public Boolean bedwarsc() {
		return this.hungerEnabled;
	}

	public Boolean getDebugMode() {
		return this.debugMode;
	}

	public Boolean bedwarsJ_2() {
		return this.spectatorEnabled;
	}

	public Integer bedwarsh_3() {
		return this.minPlayers;
	}

	public Integer bedwars2_4() {
		return this.spawnRadius;
	}

	public String bedwarsF_2() {
		return this.prefix;
	}

	@Override
	public void bedwarsJ() {
	}

	public Integer bedwarsE() {
		return this.respawnTime;
	}

	public Integer bedwarsF_3() {
		return this.emeraldCount;
	}

	public Integer bedwarsc_2() {
		return this.dropDelay;
	}

	public Boolean bedwarsg_2() {
		return this.friendlyFire;
	}

	public String bedwarsG() {
		return this.scoreboardTitle;
	}

	public Integer bedwarsG_3() {
		return this.voidLevel;
	}

	public Boolean bedwars2_5() {
		return this.tntEnabled;
	}

	public Integer bedwarsH_2() {
		return this.bedLevel;
	}

	public Integer bedwarsg_3() {
		return this.startDelay;
	}

	public Integer bedwarsL_3() {
		return this.endDelay;
	}

	public Integer bedwarsC_2() {
		return this.maxPlayers;
	}

	public Integer bedwarsl_2() {
		return this.scoreLimit;
	}

	public Boolean bedwarsG_2() {
		return this.chatEnabled;
	}

	public String bedwarsJ_4() {
		return this.worldPath;
	}

	public String bedwarsg() {
		return this.mapName;
	}
}
