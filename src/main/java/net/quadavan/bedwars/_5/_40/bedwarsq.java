/*
 * Holds database settings read from config by bedwars2_3: an enabled flag, save interval,
 * credentials, database, host, port and table. Getters return the loaded values, and bedwarsJ
 * writes nothing back.
 */
package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars.bedwarsj;

public class bedwarsq extends net.quadavan.bedwars._5.bedwarsz {
	
	public bedwarsq() {
		super(ConfigOwner.bedwarsk,
				bedwarsw.bedwars2_3(""));
	}
	
	/**
	 * These boxed fields stay null until bedwars2_3 runs, so unboxing a getter such as isEnabled
	 * before that throws NullPointerException.
	 */
	private Integer port;
	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public String getDatabase() {
		return database;
	}

	public String getPassword() {
		return password;
	}

	public Integer getSaveInterval() {
		return saveInterval;
	}

	public String getUsername() {
		return username;
	}

	public String getTable() {
		return table;
	}

	private String host;
	private Boolean enabled;
	private String username;
	private String table;
	private String database;
	private String password;
	private Integer saveInterval;

	@Override
	public void bedwars2_3() {
		// Missing keys read as false or 0 for the flag and the numbers, and as null for the
		// strings.
		enabled = config.getBoolean(bedwarsj.bedwars2_3(""));
		saveInterval = config.getInt(bedwarsw.bedwars2_3(""));
		username = config.getString(bedwarsj.bedwars2_3(""));
		password = config.getString(bedwarsw.bedwars2_3(""));
		database = config.getString(bedwarsj.bedwars2_3(""));
		host = config.getString(bedwarsw.bedwars2_3(""));
		port = config.getInt(bedwarsj.bedwars2_3(""));
		table = config.getString(bedwarsw.bedwars2_3(""));
	}

	@Override
	public void bedwarsJ() {
	}

}
