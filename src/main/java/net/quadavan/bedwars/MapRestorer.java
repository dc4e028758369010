package net.quadavan.bedwars;

import java.io.File;
import java.io.IOException;

import net.quadavan.bedwars._60._40.GameState;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.scheduler.BukkitRunnable;

// Started by the game manager when the game opens for players: restores the map between games. The game world
// (the settings' map name) is replaced in the server's world container with a copy of the saved map at the
// settings' world path, then loaded, with the game in its resetting state while that runs.
public class MapRestorer {

	private String worldPath;
	private String worldName;

	public MapRestorer(String worldPath, String worldName) {
		this.worldPath = worldPath;
		this.worldName = worldName;
	}

	// Runs on the first tick: the game manager is handed to the main class once its constructor ends, and the
	// locations, which name the world, are read after it (LocationLoadTask).
	public void start() {
		new BukkitRunnable() {

			@Override
			public void run() {
				bedwarsm game = bedwarsu.getGame();
				game.setState(GameState.bedwarsk);
				World world = Bukkit.getWorld(worldName);
				if (world != null) {
					Bukkit.unloadWorld(world, false);
				}
				File folder = new File(Bukkit.getWorldContainer(), worldName);
				try {
					FileUtils.deleteDirectory(folder);
					FileUtils.copyDirectory(new File(worldPath), folder);
				} catch (IOException e) {
					// the map is not ready: the game stays in the resetting state
					e.printStackTrace();
					return;
				}
				Bukkit.createWorld(new WorldCreator(worldName));
				game.setState(GameState.bedwarsu);
			}

		}.runTask(bedwarsu.bedwars2_7());
	}

	public static String bedwars2(String s) {
		return s;
	}
}
