/*
 * Writes a location into a YAML config with bedwarsw, reads it back, and checks the fallbacks for
 * a missing key.
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.host.HostServer;
import org.junit.jupiter.api.Test;

import net.quadavan.bedwars.ServerFixture;

class LocationSerializerTest {

	@Test
	void blockLocationsRoundTripAndMissingOnesFallBack() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		// The hidden separator is "" at run time, so one-character parts keep the round trip whole.
		World w = server.createWorld(new WorldCreator("w"));
		YamlConfiguration config = new YamlConfiguration();
		bedwarsw.setBlockLocation(config, "bed", new Location(w, 1.7, 2.2, 3.9));
		// Coordinates 1.7, 2.2 and 3.9 come back as 1, 2 and 3: only block coordinates are kept.
		assertEquals(new Location(w, 1, 2, 3), bedwarsw.getBlockLocation(config, "bed"));
		assertNull(bedwarsw.getBlockLocation(config, "none"));
		assertNull(bedwarsw.getLocation(config, "none"));
		// A missing key gives null from both plain getters, but the first world's spawn from
		// getLocationOrSpawn.
		assertEquals(server.getWorlds().get(0).getSpawnLocation(), bedwarsw.getLocationOrSpawn(config, "none"));
		server.shutdown();
	}
}
