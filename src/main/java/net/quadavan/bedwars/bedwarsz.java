package net.quadavan.bedwars;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;

// Started by the game manager when the game opens for players: makes sure the game world
// (named in the settings) is loaded, since the lobby fallback and the saved locations refer to it by name.
public class bedwarsz {

	// The other settings value handed over by the game manager; nothing in the tree tells what it is for.
	private String setting;
	private String worldName;

	public bedwarsz(String setting, String worldName) {
		this.setting = setting;
		this.worldName = worldName;
	}

	public void bedwars2() {
		if (worldName != null && Bukkit.getWorld(worldName) == null) {
			Bukkit.createWorld(new WorldCreator(worldName));
		}
	}

	public static String bedwars2(String s) {
		return s;
	}
}
