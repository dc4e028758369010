package net.quadavan.bedwars._5._40;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.quadavan.bedwars._40.bedwarsg;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class bedwarsk extends net.quadavan.bedwars._5.bedwarsz {

	private Map<ChatColor, Location> teamSpawns;
	private Map<ChatColor, Location> teamBeds;

	public Map<net.quadavan.bedwars._2.bedwarsp, List<Location>> bedwarsL() {
		return itemLocations;
	}

	private Map<net.quadavan.bedwars._2.bedwarsp, List<Location>> itemLocations;
	private Location location;
	private Map<ChatColor, Location> teamChests = new HashMap<ChatColor, Location>();

	public void bedwars2(Location location) {
		this.location = location;
	}

	public List<Location> bedwarsJ_2() {
		return this.extraLocations;
	}

	private List<Location> locations;
	private List<Location> extraLocations;
	private EntityType entityType;
	
	public bedwarsk() {
		super(bedwarsf$1.bedwarsk,
				bedwarsg.bedwars2(""), true);

		teamBeds = new HashMap<ChatColor, Location>();
		teamSpawns = new HashMap<ChatColor, Location>();
		locations = new ArrayList<Location>();
		extraLocations = new ArrayList<Location>();
		itemLocations = new HashMap<net.quadavan.bedwars._2.bedwarsp, List<Location>>();
	}

	@Override
	public void bedwars2_3() {
		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
				String path = bedwarsg.bedwars2("")
						+ colorOption.bedwars2_13().toString();
				if (config.contains(path)) {
					teamChests.put(colorOption.bedwars2_13(),
							bedwarsw.bedwars2(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
				String path = bedwarsg.bedwars2("")
						+ colorOption.bedwars2_13().toString();
				if (config.contains(path)) {
					teamBeds.put(colorOption.bedwars2_13(),
							bedwarsw.bedwars2(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
				String path = bedwarsg.bedwars2("")
						+ colorOption.bedwars2_13().toString();
				if (config.contains(path)) {
					teamSpawns.put(colorOption.bedwars2_13(),
							bedwarsw.bedwars2(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			locations = bedwarsw.bedwars2_4(config,
					bedwarsg.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			extraLocations = bedwarsw.bedwars2_4(config,
					bedwarsg.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			for (net.quadavan.bedwars._2.bedwarsp item : bedwarsu.bedwars2()
					.bedwars2_7()) {
				String path = bedwarsg.bedwars2("") + item.bedwars2_4();
				if (config.contains(path)) {
					itemLocations.put(item,
							bedwarsw.bedwars2_4(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			location = bedwarsw.bedwars2(config,
					bedwarsg.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
			entityType = EntityType.valueOf(config
					.getString(bedwarsg.bedwars2("")));
		}
	}

	public EntityType bedwars2_4() {
		return entityType;
	}

	public void bedwars2(EntityType entityType) {
		this.entityType = entityType;
	}

	@Override
	public void bedwarsJ() {
		for (ChatColor color : teamChests.keySet()) {
			String path = net.quadavan.bedwars._2.bedwarss.bedwars2("")
					+ color.toString();
			bedwarsw.bedwars2(config, path,
					teamChests.get(color));
		}

		for (ChatColor color : teamBeds.keySet()) {
			String path = bedwarsg.bedwars2("") + color.toString();
			bedwarsw.bedwars2(config, path,
					teamBeds.get(color));
		}

		for (ChatColor color : teamSpawns.keySet()) {
			String path = net.quadavan.bedwars._2.bedwarss.bedwars2("")
					+ color.toString();
			bedwarsw.bedwars2(config, path,
					teamSpawns.get(color));
		}

		bedwarsw.bedwars2(config, locations,
				bedwarsg.bedwars2(""));

		bedwarsw.bedwars2(config, extraLocations,
				net.quadavan.bedwars._2.bedwarss.bedwars2(""));

		for (net.quadavan.bedwars._2.bedwarsp item : itemLocations.keySet()) {
			String path = bedwarsg.bedwars2("") + item.bedwars2_4();
			bedwarsw.bedwars2(config, itemLocations.get(item),
					path);
		}

		if (location != null) {
			bedwarsw.bedwars2(config, net.quadavan.bedwars._2.bedwarss.bedwars2(""),
					location);
		}

		if (entityType != null) {
			config.set(bedwarsg.bedwars2(""),
					entityType.toString());
		}

		try {
			config.save(bedwarsu.bedwars2_7().getDataFolder()
					+ File.separator + name);
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	public Map<ChatColor, Location> bedwarsF() {
		return teamChests;
	}

	public List<Location> bedwars2_5() {
		return locations;
	}

	public Map<ChatColor, Location> bedwars2_7() {
		return teamBeds;
	}

	public Location bedwars2() {
		return location;
	}

	public Map<ChatColor, Location> bedwarsJ_3() {
		return teamSpawns;
	}
}
