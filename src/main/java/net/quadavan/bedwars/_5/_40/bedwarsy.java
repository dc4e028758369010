package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._30.bedwarsz;
import net.quadavan.bedwars.bedwarsj;

public class bedwarsy extends net.quadavan.bedwars._5.bedwarsz {

	private String startMessage;
	private String deathMessage;
	private String winMessage;
	private String endMessage;
	private Boolean broadcastEnabled;
	private String lobbyMessage;
	private String lossMessage;

	public bedwarsy() {
		super(bedwarsf$1.bedwars2, bedwarsz.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		this.lobbyMessage = getColoredString(bedwarsj.bedwars2_3(""));
		this.startMessage = getColoredString(bedwarsz.bedwars2(""));
		this.endMessage = getColoredString(bedwarsj.bedwars2_3(""));
		this.deathMessage = getColoredString(bedwarsz.bedwars2(""));
		this.winMessage = getColoredString(bedwarsj.bedwars2_3(""));
		this.lossMessage = getColoredString(bedwarsz.bedwars2(""));
		this.broadcastEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsj.bedwars2_3("")));
	}

	public String bedwarsg() {
		return new StringBuilder().append(this.startMessage).append(bedwarsz.bedwars2("")).toString();
	}

	@Override
	public void bedwarsJ() {
	}

	public String bedwarsL() {
		return this.lossMessage;
	}

	public String bedwarsG() {
		return this.winMessage;
	}

	public String getEndMessage() {
		return new StringBuilder().append(this.endMessage).append(bedwarsz.bedwars2("")).toString();
	}

	public String bedwarsF() {
		return new StringBuilder().append(this.lobbyMessage).append(bedwarsj.bedwars2_3("")).toString();
	}

	public String bedwars2_4() {
		return new StringBuilder().append(this.deathMessage).append(bedwarsj.bedwars2_3("")).toString();
	}

	public Boolean bedwars2_5() {
		return this.broadcastEnabled;
	}
}
