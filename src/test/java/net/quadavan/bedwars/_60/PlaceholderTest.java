/*
 * Checks that the bedwarsz hook answers placeholder requests through the shared
 * Placeholder.placeholders list. With the list emptied it gives null. After a LocationPlaceholder
 * is constructed, which the test expects to add it to the list, the hook gives what that
 * placeholder resolves. The list is saved first and restored in finally, so later tests keep their
 * entries.
 */
package net.quadavan.bedwars._60;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._4.bedwarsz;
import net.quadavan.bedwars._60._40.LocationPlaceholder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlaceholderTest {

	@Test
	void hookAnswersThroughRegistry() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		List<Placeholder> saved = new ArrayList<>(Placeholder.placeholders);
		Placeholder.placeholders.clear();
		try {
			Player player = server.connect("Alice");
			player.teleport(new Location(player.getWorld(), 5, 64, 9));
			bedwarsz hook = new bedwarsz(bedwarsu.bedwars2_7());
			assertNull(hook.onPlaceholderRequest(player, "x"));
			Placeholder location = new LocationPlaceholder();
			String answer = hook.onPlaceholderRequest(player, "x");
			assertEquals(location.resolve(player, null, "x"), answer);
			assertNotEquals("x", answer);
		} finally {
			Placeholder.placeholders.clear();
			Placeholder.placeholders.addAll(saved);
			server.shutdown();
		}
	}
}
