package net.quadavan.bedwars._5._40;

import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars.bedwarsj;

public class bedwarsq extends net.quadavan.bedwars._5.bedwarsz {
	
	public bedwarsq() {
		super(bedwarsf$1.bedwarsk,
				bedwarsw.bedwars2_3(""));
	}
	
	private Integer id;
	public String bedwarsG() {
		return label;
	}

	public Integer bedwarsJ_2() {
		return id;
	}

	public Boolean bedwars2_4() {
		return enabled;
	}

	public String bedwarsL() {
		return title;
	}

	public String bedwarsF() {
		return description;
	}

	public Integer bedwars2_5() {
		return limit;
	}

	public String bedwarsJ_3() {
		return prefix;
	}

	public String bedwars2_7() {
		return suffix;
	}

	private String label;
	private Boolean enabled;
	private String prefix;
	private String suffix;
	private String title;
	private String description;
	private Integer limit;

	@Override
	public void bedwars2_3() {
		enabled = config.getBoolean(bedwarsj.bedwars2_3(""));
		limit = config.getInt(bedwarsw.bedwars2_3(""));
		prefix = config.getString(bedwarsj.bedwars2_3(""));
		description = config.getString(bedwarsw.bedwars2_3(""));
		title = config.getString(bedwarsj.bedwars2_3(""));
		label = config.getString(bedwarsw.bedwars2_3(""));
		id = config.getInt(bedwarsj.bedwars2_3(""));
		suffix = config.getString(bedwarsw.bedwars2_3(""));
	}

	@Override
	public void bedwarsJ() {
	}

}
