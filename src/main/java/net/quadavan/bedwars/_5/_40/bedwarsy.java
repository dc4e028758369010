/*
 * Loads the chat strings and a format flag. bedwars2_3 passes six strings through the inherited
 * getColoredString and reads the flag raw. bedwarsg, getEndMessage, bedwarsF and bedwars2_4 build
 * a new string on each call by appending a suffix to a stored prefix. Their results therefore
 * reflect the most recent load.
 */
package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._30.bedwarsz;
import net.quadavan.bedwars.bedwarsj;

public class bedwarsy extends net.quadavan.bedwars._5.bedwarsz {

	private String globalPrefix;
	private String spectatorPrefix;
	private String shoutMarker;
	private String endMessage;
	private Boolean formatEnabled;
	private String teamPrefix;
	private String chatFormat;

	public bedwarsy() {
		super(ConfigOwner.bedwars2, bedwarsz.bedwars2(""));
	}

	@Override
	public void bedwars2_3() {
		this.teamPrefix = getColoredString(bedwarsj.bedwars2_3(""));
		this.globalPrefix = getColoredString(bedwarsz.bedwars2(""));
		this.endMessage = getColoredString(bedwarsj.bedwars2_3(""));
		this.spectatorPrefix = getColoredString(bedwarsz.bedwars2(""));
		this.shoutMarker = getColoredString(bedwarsj.bedwars2_3(""));
		this.chatFormat = getColoredString(bedwarsz.bedwars2(""));
		// The flag is read directly, with no colour translation, and is false when the path is
		// absent and no default exists.
		this.formatEnabled = Boolean.valueOf(this.config.getBoolean(bedwarsj.bedwars2_3("")));
	}

	public String bedwarsg() {
		// If bedwars2_3 has not run, globalPrefix is null and StringBuilder appends the text
		// "null" in its place.
		return new StringBuilder().append(this.globalPrefix).append(bedwarsz.bedwars2("")).toString();
	}

	@Override
	public void bedwarsJ() {
	}

	public String getChatFormat() {
		return this.chatFormat;
	}

	public String getShoutMarker() {
		return this.shoutMarker;
	}

	public String getEndMessage() {
		// The result is assembled on each call, so callers that keep it will not see later
		// reloads.
		return new StringBuilder().append(this.endMessage).append(bedwarsz.bedwars2("")).toString();
	}

	public String bedwarsF() {
		return new StringBuilder().append(this.teamPrefix).append(bedwarsj.bedwars2_3("")).toString();
	}

	public String bedwars2_4() {
		return new StringBuilder().append(this.spectatorPrefix).append(bedwarsj.bedwars2_3("")).toString();
	}

	public Boolean isFormatEnabled() {
		return this.formatEnabled;
	}
}
