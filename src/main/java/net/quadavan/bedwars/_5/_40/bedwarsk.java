/*
 * Reads and writes a map's layout locations: team spawns, beds and item spawners keyed by team
 * color, shop and upgrade location lists, location lists for each generator type, a lobby location
 * and an entity type. bedwars2_3 fills these fields from config, section by section, and bedwarsJ
 * writes them back and saves the file. The getters hand out the live maps and lists, so edits
 * through them are what bedwarsJ later saves. The entity type and lobby location can also be
 * changed through their setters between a load and a save.
 */
package net.quadavan.bedwars._5._40;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.quadavan.bedwars._40.Range;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class bedwarsk extends net.quadavan.bedwars._5.bedwarsz {

	/**
	 * Per-team locations keyed by team color; a team gets an entry only when its key exists in the
	 * config, so a missing color means that team has no location configured.
	 */
	private Map<ChatColor, Location> teamItemSpawners;
	private Map<ChatColor, Location> teamBeds;

	/**
	 * Returns the live map, so changes made by callers are saved by the next bedwarsJ call.
	 */
	public Map<net.quadavan.bedwars._2.bedwarsp, List<Location>> getGeneratorLocations() {
		return generatorLocations;
	}

	/**
	 * A generator type absent from the config has no key here at all, rather than an empty list.
	 */
	private Map<net.quadavan.bedwars._2.bedwarsp, List<Location>> generatorLocations;
	private Location lobbyLocation;
	private Map<ChatColor, Location> teamSpawns = new HashMap<ChatColor, Location>();

	public void setLobbyLocation(Location lobbyLocation) {
		this.lobbyLocation = lobbyLocation;
	}

	public List<Location> getUpgradeLocations() {
		return this.upgradeLocations;
	}

	private List<Location> shopLocations;
	private List<Location> upgradeLocations;
	private EntityType entityType;
	
	/**
	 * The collections are created here, and teamSpawns at its declaration, so the getters return
	 * empty, non-null containers before any load.
	 */
	public bedwarsk() {
		super(ConfigOwner.bedwarsk,
				Range.bedwars2(""), true);

		teamBeds = new HashMap<ChatColor, Location>();
		teamItemSpawners = new HashMap<ChatColor, Location>();
		shopLocations = new ArrayList<Location>();
		upgradeLocations = new ArrayList<Location>();
		generatorLocations = new HashMap<net.quadavan.bedwars._2.bedwarsp, List<Location>>();
	}

	@Override
	public void bedwars2_3() {
		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			// Teams come from bedwarsq.getTeams(); each team's key is a prefix plus its
			// ChatColor's toString(), and teams without that key are skipped.
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
				String path = Range.bedwars2("")
						+ colorOption.getColor().toString();
				if (config.contains(path)) {
					teamSpawns.put(colorOption.getColor(),
							bedwarsw.getLocationOrSpawn(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
				String path = Range.bedwars2("")
						+ colorOption.getColor().toString();
				if (config.contains(path)) {
					teamBeds.put(colorOption.getColor(),
							bedwarsw.getLocationOrSpawn(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			for (net.quadavan.bedwars._11.bedwarsq colorOption : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
				String path = Range.bedwars2("")
						+ colorOption.getColor().toString();
				if (config.contains(path)) {
					teamItemSpawners.put(colorOption.getColor(),
							bedwarsw.getLocationOrSpawn(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			// Unlike the team maps, the shop and upgrade lists are replaced whole by the list
			// bedwarsw.bedwars2_4 returns.
			shopLocations = bedwarsw.bedwars2_4(config,
					Range.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			upgradeLocations = bedwarsw.bedwars2_4(config,
					Range.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			// Generator types come from the generator config, and each type's key ends with its
			// getName().
			for (net.quadavan.bedwars._2.bedwarsp item : bedwarsu.getGeneratorConfig()
					.getGeneratorTypes()) {
				String path = Range.bedwars2("") + item.getName();
				if (config.contains(path)) {
					generatorLocations.put(item,
							bedwarsw.bedwars2_4(config, path));
				}
			}
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			lobbyLocation = bedwarsw.getLocationOrSpawn(config,
					Range.bedwars2(""));
		}

		if (config.contains(net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
			// EntityType.valueOf accepts only an exact constant name; any other string throws
			// IllegalArgumentException and a null string throws NullPointerException, both of
			// which propagate out of bedwars2_3.
			entityType = EntityType.valueOf(config
					.getString(Range.bedwars2("")));
		}
	}

	public EntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}

	@Override
	public void bedwarsJ() {
		for (ChatColor color : teamSpawns.keySet()) {
			String path = net.quadavan.bedwars._2.SpawnItem.bedwars2("")
					+ color.toString();
			bedwarsw.setLocation(config, path,
					teamSpawns.get(color));
		}

		for (ChatColor color : teamBeds.keySet()) {
			String path = Range.bedwars2("") + color.toString();
			bedwarsw.setLocation(config, path,
					teamBeds.get(color));
		}

		for (ChatColor color : teamItemSpawners.keySet()) {
			String path = net.quadavan.bedwars._2.SpawnItem.bedwars2("")
					+ color.toString();
			bedwarsw.setLocation(config, path,
					teamItemSpawners.get(color));
		}

		bedwarsw.setLocations(config, shopLocations,
				Range.bedwars2(""));

		bedwarsw.setLocations(config, upgradeLocations,
				net.quadavan.bedwars._2.SpawnItem.bedwars2(""));

		for (net.quadavan.bedwars._2.bedwarsp item : generatorLocations.keySet()) {
			String path = Range.bedwars2("") + item.getName();
			bedwarsw.setLocations(config, generatorLocations.get(item),
					path);
		}

		// A null lobby location or entity type is skipped, leaving whatever the config already
		// holds at that key.
		if (lobbyLocation != null) {
			bedwarsw.setLocation(config, net.quadavan.bedwars._2.SpawnItem.bedwars2(""),
					lobbyLocation);
		}

		if (entityType != null) {
			config.set(Range.bedwars2(""),
					entityType.toString());
		}

		try {
			// The file goes to the plugin's data folder under this config's name; an IOException
			// is only printed, so the caller gets no sign that the save failed.
			config.save(bedwarsu.bedwars2_7().getDataFolder()
					+ File.separator + name);
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	public Map<ChatColor, Location> getTeamSpawns() {
		return teamSpawns;
	}

	public List<Location> getShopLocations() {
		return shopLocations;
	}

	public Map<ChatColor, Location> getTeamBeds() {
		return teamBeds;
	}

	public Location getLobbyLocation() {
		return lobbyLocation;
	}

	public Map<ChatColor, Location> getTeamItemSpawners() {
		return teamItemSpawners;
	}
}
