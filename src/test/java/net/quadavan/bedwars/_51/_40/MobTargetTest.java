/*
 * Runs a bedwarsj task for a red team's iron golem and checks which player the golem targets as
 * players move. It also checks that the task leaves the TaskScheduler once the golem is gone.
 */
package net.quadavan.bedwars._51._40;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars._11.bedwarsq;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class MobTargetTest {

	@Test
	void teamMobsChaseTheNearestEnemyInRangeUntilTheyDie() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		bedwarsm game = ServerFixture.game();
		bedwarsq.getTeams().clear();
		bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
		bedwarsq red = bedwarsq.getTeams().get(0);
		Location at = server.getWorlds().get(0).getSpawnLocation();
		Creature golem = (Creature) at.getWorld().spawnEntity(at, EntityType.IRON_GOLEM);
		Player mate = server.connect("MtMate"), near = server.connect("MtNear"), far = server.connect("MtFar");
		red.bedwarsH(mate);
		near.teleport(at.clone().add(5, 0, 0));
		far.teleport(at.clone().add(8, 0, 0));
		for (Player p : new Player[] {far, mate, near}) {
			game.bedwars2(p, "");
		}
		bedwarsj task = new bedwarsj(golem, red);
		net.quadavan.bedwars._51.TaskScheduler.addTask(task);
		task.execute();
		// Mate stands on the golem's own spot, yet near, five blocks off, is chosen over mate and
		// over far at eight blocks. So the teammate is skipped and the nearest enemy wins.
		assertSame(near, golem.getTarget());
		near.teleport(at.clone().add(30, 0, 0));
		far.teleport(at.clone().add(11, 0, 0));
		task.execute();
		// With near moved to 30 blocks and far to 11, the run leaves the target on near.
		assertSame(near, golem.getTarget());
		golem.remove();
		task.execute();
		// Once the golem is removed, the next run takes the task out of the scheduler's list.
		assertFalse(net.quadavan.bedwars._51.TaskScheduler.tasks.contains(task));
		server.shutdown();
	}
}
