package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.bedwarsj;
import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._21.bedwarse;
import net.quadavan.bedwars.bedwarsm;

public class bedwarss extends net.quadavan.bedwars._5.bedwarsz {

	private Integer teamLimit;
	private List<net.quadavan.bedwars._2.bedwarss> spawners = new ArrayList<>();
	private Integer gameLimit;
	private List<bedwarsp> teams;

	public bedwarss() {
		super(bedwarsf$1.bedwarsk, bedwarse.bedwars2(""), bedwarsm.bedwars2(""), bedwarse.bedwars2(""));
		this.teams = new ArrayList<>();
	}

	public Integer bedwarsJ_2() {
		return teamLimit;
	}

	public List<net.quadavan.bedwars._2.bedwarss> bedwarsJ_3() {
		return spawners;
	}

	@Override
	public void bedwars2_3() {
		this.gameLimit = Integer.valueOf(this.config.getInt(bedwarsm.bedwars2("")));

		for (String key : this.config.getConfigurationSection(bedwarse.bedwars2("")).getKeys(false)) {
			String currentPath = new StringBuilder().append(bedwarsm.bedwars2("")).append(key).append(bedwarse.bedwars2(""))
					.toString();
			Integer level = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			int interval = this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarse.bedwars2("")).toString());
			Integer maxStacks = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));

			this.spawners.add(new net.quadavan.bedwars._2.bedwarss(level, interval, maxStacks));
		}

		this.teamLimit = Integer.valueOf(this.config.getInt(bedwarse.bedwars2("")));

		for (String teamKey : this.config.getConfigurationSection(bedwarsm.bedwars2("")).getKeys(false)) {
			String currentPath = new StringBuilder().append(bedwarse.bedwars2("")).append(teamKey)
					.append(bedwarsm.bedwars2("")).toString();

			String name = getColoredString(new StringBuilder().append(currentPath).append(bedwarse.bedwars2("")).toString());
			Integer sd = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			Integer cost = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarse.bedwars2("")).toString()));
			Integer values = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			Integer broadcastEnabled = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarse.bedwars2("")).toString()));
			List<bedwarsj> teamName = new ArrayList<>();

			// Nested entries below the team's section
			for (String key : this.config.getConfigurationSection(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()).getKeys(false)) {
				String nextPath = new StringBuilder().append(currentPath).append(bedwarse.bedwars2("")).append(key)
						.append(bedwarsm.bedwars2("")).toString();
				String type = getColoredString(new StringBuilder().append(nextPath).append(bedwarse.bedwars2("")).toString());
				Integer count = Integer.valueOf(this.config.getInt(new StringBuilder().append(nextPath)
						.append(bedwarsm.bedwars2("")).toString()));

				teamName.add(new bedwarsj(type, count));
			}

			this.teams.add(new bedwarsp(name, cost, values.intValue(), broadcastEnabled, sd, teamName));
		}
	}

	@Override
	public void bedwarsJ() {
	}

	public Integer bedwars2_5() {
		return this.gameLimit;
	}

	public List<bedwarsp> bedwars2_7() {
		return this.teams;
	}

	public bedwarsp getTeam(String name) {
		for (bedwarsp team : this.teams) {
			if (team.bedwars2_4().equals(name)) {
				return team;
			}
		}
		return null;
	}
}
