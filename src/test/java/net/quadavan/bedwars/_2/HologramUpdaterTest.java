/*
 * Spawns a bedwarsj hologram through the v1_8_R3 entity handler, finds its armour stand among the
 * world's entities, and runs a HologramUpdater thread on it. The stand's yaw changes only once the
 * server ticks, and setting GameState.bedwarsp ends the thread.
 */
package net.quadavan.bedwars._2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._10.HologramEntity;
import net.quadavan.bedwars._10._40.bedwarsj;
import net.quadavan.bedwars._60._40.GameState;
import net.quadavan.bedwars.nms.v1_8_R3.EntityHandler;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HologramUpdaterTest {

	@Test
	void theGeneratorsHologramTurnsOnTheServerThreadUntilTheGameEnds() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		bedwarsm game = ServerFixture.game();
		ServerFixture.nms("entityHandler", new EntityHandler());
		Location at = server.getWorlds().get(0).getSpawnLocation();
		bedwarsj hologram = new bedwarsj(new ItemStack(Material.BEACON), at, new ArrayList<>(Arrays.asList("Line")));
		hologram.spawn();
		ArmorStand stand = null;
		for (Entity e : at.getWorld().getEntities()) {
			if (HologramEntity.findByEntity(e) == hologram) stand = (ArmorStand) e;
		}
		// what the generator's start (GeneratorSpawner.start) runs after spawning its hologram
		HologramUpdater updater = new HologramUpdater(hologram);
		updater.start();
		// The sleep gives the thread time to run, yet the yaw still equals the spawn yaw; it rises
		// only after server.tick().
		Thread.sleep(200);
		assertEquals(at.getYaw(), stand.getLocation().getYaw());
		server.tick();
		assertTrue(stand.getLocation().getYaw() > at.getYaw());
		game.setState(GameState.bedwarsp);
		updater.join(1000);
		assertFalse(updater.isAlive());
		// Clears the static nmsHandler field of bedwarsu before shutdown, so later tests start
		// without it.
		ServerFixture.setStatic(bedwarsu.class, "nmsHandler", null);
		server.shutdown();
	}
}
