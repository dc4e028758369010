/*
 * Checks that PlayerEffectTask, given two winners of whom one has disconnected, spawns exactly one
 * firework, placed 1.5 blocks above the winner who is still online, with a meta different from a
 * blank firework meta.
 */
package net.quadavan.bedwars;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemMeta;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerEffectTaskTest {

	@Test
	void winnersStillOnlineGetAFireworkAboveThem() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		Player winner = server.connect("Winner");
		Player gone = server.connect("Gone");
		// Disconnecting before run leaves this player in the list but offline, so the task must
		// skip him.
		server.disconnect(gone);

		new PlayerEffectTask(Arrays.asList(winner, gone)).run();

		List<Entity> fireworks = winner.getWorld().getEntities().stream()
				.filter(e -> e instanceof Firework).collect(Collectors.toList());
		assertEquals(1, fireworks.size());
		Location at = fireworks.get(0).getLocation();
		Location expected = winner.getLocation().add(0, 1.5, 0);
		assertEquals(expected.getX(), at.getX());
		assertEquals(expected.getY(), at.getY());
		assertEquals(expected.getZ(), at.getZ());
		// The comparison with the default meta for the firework material shows that the task
		// changed the firework's meta.
		assertNotEquals(HostItemMeta.forMaterial(Material.FIREWORK), ((Firework) fireworks.get(0)).getFireworkMeta());
		server.shutdown();
	}
}
