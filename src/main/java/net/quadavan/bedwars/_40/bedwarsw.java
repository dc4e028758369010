/*
 * Converts Bukkit locations to and from strings joined by separators, and reads or writes those
 * strings in a FileConfiguration. A full location holds the world name, x, y, z, pitch and yaw. A
 * block location holds the world name and integer block coordinates. The separators come from
 * bedwarsz.bedwars2 and from this class's bedwars2_3. The config get and set methods pass through
 * the parse and serialize methods.
 */
package net.quadavan.bedwars._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._6.bedwarsz;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class bedwarsw {
	/**
	 * Expects the world name followed by x, y and z as integers. Null input returns null, and an
	 * unloaded world gives a Location with a null world. Too few parts throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
	 */
	public static Location parseBlockLocation(String loc) {
		if (loc == null) {
			return null;
		}
		String[] parts = loc.split(bedwarsz.bedwars2(""));
		World world = Bukkit.getWorld(parts[0]);
		int x = Integer.parseInt(parts[1]);
		int y = Integer.parseInt(parts[2]);
		int z = Integer.parseInt(parts[3]);
		Location location = new Location(world, x, y, z);
		return location;
	}

	public static Location parseLocation(String locationStr) {
		if (locationStr == null)
			return null;
		String[] parts = locationStr.split(bedwars2_3(""));
		World world = Bukkit.getWorld(parts[0]);
		double x = Double.parseDouble(parts[1]);
		double y = Double.parseDouble(parts[2]);
		double z = Double.parseDouble(parts[3]);

		// Pitch and yaw are parsed as integers, matching the truncation done in serializeLocation.
		int pitch = Integer.parseInt(parts[4]);
		int yaw = Integer.parseInt(parts[5]);

		Location location = new Location(world, x, y, z);
		location.setPitch(pitch);
		location.setYaw(yaw);
		return location;
	}

	public static String serializeLocation(Location location) {
		String worldName = location.getWorld().getName();
		double x = location.getX();
		double y = location.getY();
		double z = location.getZ();
		// The casts truncate toward zero, for example yaw -91.7 becomes -91.
		int pitch = (int) location.getPitch();
		int yaw = (int) location.getYaw();
		return worldName + bedwarsz.bedwars2("") + x + bedwars2_3("") + y + bedwarsz.bedwars2("") + z
				+ bedwars2_3("") + pitch + bedwarsz.bedwars2("") + yaw;
	}

	public static String bedwarsJ(Location location) {
		String worldName = location.getWorld().getName();
		// Block coordinates are floored, for example x -0.5 gives -1 and x 3.9 gives 3.
		int x = location.getBlockX();
		int y = location.getBlockY();
		int z = location.getBlockZ();
		return worldName + bedwars2_3("") + x + bedwarsz.bedwars2("") + y + bedwars2_3("") + z;
	}

	/**
	 * Falls back to the spawn point of the first loaded world when the key is missing or null.
	 */
	public static Location getLocationOrSpawn(FileConfiguration config, String name) {
		if (getLocation(config, name) != null) {
			return getLocation(config, name);
		}
		return Bukkit.getWorlds().get(0).getSpawnLocation();
	}

	public static Location getLocation(FileConfiguration config, String name) {
		String locString = config.getString(name);
		return parseLocation(locString);
	}

	public static Location getBlockLocation(FileConfiguration config, String name) {
		String locString = config.getString(name);
		return parseBlockLocation(locString);
	}

	/**
	 * Each entry is split and parsed like parseLocation, but with the separator from
	 * bedwarsz.bedwars2. A missing key gives an empty list.
	 */
	public static List<Location> bedwars2_4(FileConfiguration config, String name) {
		List<Location> locations = new ArrayList<>();
		for (String locString : config.getStringList(name)) {
			String[] parts = locString.split(bedwarsz.bedwars2(""));
			World world = Bukkit.getWorld(parts[0]);
			double x = Double.parseDouble(parts[1]);
			double y = Double.parseDouble(parts[2]);
			double z = Double.parseDouble(parts[3]);

			int pitch = Integer.parseInt(parts[4]);
			int yaw = Integer.parseInt(parts[5]);

			Location location = new Location(world, x, y, z);
			location.setPitch(pitch);
			location.setYaw(yaw);
			locations.add(location);
		}
		return locations;
	}

	/**
	 * Overwrites whatever the key held with the serialized strings, in list order.
	 */
	public static void setLocations(FileConfiguration config, List<Location> locations, String key) {
		List<String> locationStr = new ArrayList<>();
		for (Location loc : locations) {
			locationStr.add(serializeLocation(loc));
		}
		config.set(key, locationStr);
	}

	public static void setLocation(FileConfiguration config, Location location, String name) {
		setLocation(config, name, location);
	}

	public static void setBlockLocation(FileConfiguration config, String name, Location location) {
		String locationString = bedwarsJ(location);
		config.set(name, locationString);
	}

	public static void setLocation(FileConfiguration config, String name, Location location) {
		String locationString = serializeLocation(location);
		config.set(name, locationString);
	}

	/**
	 * Transforms d from its last character backwards, two characters at a time. Each character is
	 * XORed with one character of a key made of the caller's class name followed by its method
	 * name, and with a fixed mask: p for the later character of a pair, n for the earlier one.
	 * Both characters of a pair share a key character, after which the key index steps back and
	 * wraps to the end of the key. Because the key comes from the caller's stack frame, the result
	 * can change if the call moves to another method or class.
	 */
	public static String bedwars2_3(String d) {
		StackTraceElement accessFrame = new RuntimeException().getStackTrace()[1];
		String x = new StringBuffer(accessFrame.getMethodName()).insert(0,
				accessFrame.getClassName()).toString();

		int y = x.length() - 1;
		char[] ch = new char[d.length()];

		int a;
		int h = d.length() - 1;
		int n = 4 << 4 ^ (2 << 2 ^ 3);
		char c;
		int p = 5 << 4 ^ (3 ^ 5) << 1;

		while (h >= 0) {
			a = h;
			h--;
			ch[a] = (char) (p ^ (d.charAt(a) ^ x.charAt(y)));
			if (h < 0) {
				break;
			}
			a = h;
			c = (char) (n ^ (d.charAt(a) ^ x.charAt(y)));
			h--;
			y--;
			ch[a] = c;
			if (y < 0) {
				y = x.length() - 1;
			}
		}
		return new String(ch);
	}
}
