package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._40.bedwarsy;

public class SettingsConfig extends net.quadavan.bedwars._5.bedwarsz {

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

	public SettingsConfig() {
		super(bedwarsf$1.bedwars2, bedwarsp.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		this.lobbyTime = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.worldPath = this.bedwarsp_2.getString(bedwarsp.bedwars2(""));
		this.gameName = this.bedwarsp_2.getString(bedwarsy.bedwars2(""));
		this.maxPlayers = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.voidLevel = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.startDelay = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.fireEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.mapName = this.bedwarsp_2.getString(bedwarsp.bedwars2(""));
		this.announceWinner = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.emeraldCount = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.spawnRadius = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.friendlyFire = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsp.bedwars2("")));
		this.title = this.bedwarsp_2.getString(bedwarsy.bedwars2(""));
		this.minPlayers = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.hungerEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.tntEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsp.bedwars2("")));
		this.scoreboardTitle = this.bedwarsp_2.getString(bedwarsy.bedwars2(""));
		this.scoreLimit = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.autoStart = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.protectBeds = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsp.bedwars2("")));
		this.allowBuild = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.prefix = this.bedwarsp_2.getString(bedwarsp.bedwars2(""));
		this.endDelay = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.bedLevel = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.dropDelay = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.debugMode = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsp.bedwars2("")));
		this.pvpEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
		this.maxBuildHeight = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsp.bedwars2("")));
		this.respawnTime = Integer.valueOf(this.bedwarsp_2.getInt(bedwarsy.bedwars2("")));
		this.spectatorEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsp.bedwars2("")));
		this.chatEnabled = Boolean.valueOf(this.bedwarsp_2.getBoolean(bedwarsy.bedwars2("")));
	}

	public Boolean getFireEnabled() {
		return this.fireEnabled;
	}

	public String getGameName() {
		return this.gameName;
	}

	public Integer getMaxBuildHeight() {
		return this.maxBuildHeight;
	}

	public Boolean getProtectBeds() {
		return this.protectBeds;
	}

	public Boolean getAnnounceWinner() {
		return this.announceWinner;
	}

	public Integer getLobbyTime() {
		return this.lobbyTime;
	}

	public String getTitle() {
		return this.title;
	}

	public Boolean getPvpEnabled() {
		return this.pvpEnabled;
	}

	public Boolean getAutoStart() {
		return this.autoStart;
	}

	public Boolean getAllowBuild() {
		return this.allowBuild;
	}

	public Boolean getHungerEnabled() {
		return this.hungerEnabled;
	}

	public Boolean getDebugMode() {
		return this.debugMode;
	}

	public Boolean getSpectatorEnabled() {
		return this.spectatorEnabled;
	}

	public Integer getMinPlayers() {
		return this.minPlayers;
	}

	public Integer getSpawnRadius() {
		return this.spawnRadius;
	}

	public String getPrefix() {
		return this.prefix;
	}

	@Override
	public void bedwarsJ() {
	}

	public Integer getRespawnTime() {
		return this.respawnTime;
	}

	public Integer getEmeraldCount() {
		return this.emeraldCount;
	}

	public Integer getDropDelay() {
		return this.dropDelay;
	}

	public Boolean getFriendlyFire() {
		return this.friendlyFire;
	}

	public String getScoreboardTitle() {
		return this.scoreboardTitle;
	}

	public Integer getVoidLevel() {
		return this.voidLevel;
	}

	public Boolean getTntEnabled() {
		return this.tntEnabled;
	}

	public Integer getBedLevel() {
		return this.bedLevel;
	}

	public Integer getStartDelay() {
		return this.startDelay;
	}

	public Integer getEndDelay() {
		return this.endDelay;
	}

	public Integer getMaxPlayers() {
		return this.maxPlayers;
	}

	public Integer getScoreLimit() {
		return this.scoreLimit;
	}

	public Boolean getChatEnabled() {
		return this.chatEnabled;
	}

	public String getWorldPath() {
		return this.worldPath;
	}

	public String getMapName() {
		return this.mapName;
	}
}
