/*
 * Tests the game manager from ServerFixture on a fresh server per test: joining and leaving, state
 * checks, win detection and awards, death and respawn, and restoring a saved map. Before each test
 * the team list and per-player stats are cleared, so teams and wins do not carry over between
 * tests. After each test the version handler field goes back to null because one test installs it.
 * Steps the plug-in runs as scheduled tasks only take effect after server.tick().
 */
package net.quadavan.bedwars;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._30._40.bedwarsja;
import net.quadavan.bedwars._60._40.GameState;
import net.quadavan.bedwars.nms.v1_8_R3.Respawn;

import org.apache.commons.io.FileUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameManagerTest {
	HostServer server;
	bedwarsm game;

	@BeforeEach
	void start() throws Exception {
		server = ServerFixture.start("v1_8_R3");
		game = ServerFixture.game();
		bedwarsq.getTeams().clear();
		PlayerStats.byPlayer.clear();
	}

	@AfterEach
	void stop() throws Exception {
		server.shutdown();
		ServerFixture.setStatic(bedwarsu.class, "nmsHandler", null);
	}

	@Test
	void playersAreAliveUntilTheyLeaveAndSpectateOnlyOutsideAGame() {
		assertTrue(game.isWaiting());
		Player a = server.connect("GmA"), b = server.connect("GmB");
		// The hidden group names are all "" at run time: the first (alive) branch takes them.
		game.bedwars2(a, "");
		game.bedwars2(b, "");
		assertEquals(Arrays.asList(a, b), game.getAllPlayers());
		// While waiting, a joined player counts as out of play; once the state is bedwarsa he no
		// longer does.
		assertTrue(game.isOutOfPlay(a));
		game.setState(GameState.bedwarsa);
		assertTrue(game.isPlaying() && !game.isWaiting() && !game.isEnding() && !game.isResetting());
		assertFalse(game.isOutOfPlay(a));
		// Disconnecting b removes him from the alive list without any removePlayer call.
		server.disconnect(b);
		assertEquals(Arrays.asList(a), game.getAlivePlayers());
		game.removePlayer(a);
		assertTrue(game.getAllPlayers().isEmpty());
	}

	@Test
	void theLastTeamAliveWinsAndAnEmptyGameEnds() {
		// Two teams: a and b join the first, c the second.
		bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
		bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 11), "", ChatColor.BLUE);
		Player a = server.connect("GmC"), b = server.connect("GmD"), c = server.connect("GmE");
		bedwarsq.getTeams().get(0).bedwarsH(a);
		bedwarsq.getTeams().get(0).bedwarsH(b);
		bedwarsq.getTeams().get(1).bedwarsH(c);
		for (Player p : new Player[] {a, b, c}) {
			game.bedwars2(p, "");
		}
		game.setState(GameState.bedwarsa);
		game.checkGameEnd();
		server.tick();
		// With both teams alive, the end check awards nothing.
		assertEquals(2, game.countAliveTeams());
		assertEquals(0, PlayerStats.get(a).getWins());
		game.removePlayer(c);
		game.checkGameEnd();
		server.tick();
		// Removing c leaves one team alive: each of its two players gets one win and c none, yet
		// the game is not put into ending.
		assertEquals(1, PlayerStats.get(a).getWins());
		assertEquals(1, PlayerStats.get(b).getWins());
		assertEquals(0, PlayerStats.get(c).getWins());
		assertFalse(game.isEnding());
		game.removePlayer(a);
		game.removePlayer(b);
		game.checkGameEnd();
		server.tick();
		// Only once no players are left does the end check move the game to ending.
		assertTrue(game.isEnding());
	}

	@Test
	void aPlayerWhoRespawnedLeavesTheAliveListAtHisFinalDeath() throws Exception {
		// what onEnable sets after its configs: the version's respawn handler
		ServerFixture.nms("respawnHandler", new Respawn());
		bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
		bedwarsq red = bedwarsq.getTeams().get(0);
		Player p = server.connect("GmF");
		red.bedwarsH(p);
		game.bedwars2(p, "");
		game.setState(GameState.bedwarsa);
		// Each step runs as a task, as in the plug-in; what needs the hidden configs or version handlers (the
		// spectator spawn, the respawn kit, the end of game's settings) fails there and is logged by the host.
		// The death listener keeps the armor, then calls the game manager.
		bedwarsja.savedArmor.put(p, p.getInventory().getArmorContents());
		// First death with the bed intact: the player stays in the alive list while he waits to
		// respawn.
		game.handleDeath(p);
		server.tick();
		assertEquals(Arrays.asList(p), game.getAlivePlayers());
		// the end of the respawn countdown (_51._40.bedwarsp)
		server.getScheduler().runTask(bedwarsu.bedwars2_7(), () -> game.respawn(p));
		server.tick();
		// With the bed destroyed the next death is final; after two ticks for the follow-up tasks
		// he has left the alive list and no team counts as alive.
		red.setBedDestroyed(true);
		game.handleDeath(p);
		server.tick();
		server.tick();
		assertFalse(game.getAlivePlayers().contains(p));
		assertEquals(0, game.countAliveTeams());
	}

	@Test
	void theSavedMapReplacesTheGameWorldWhileTheGameIsResetting() throws Exception {
		// The saved copy's marker reads "saved" and the played world's reads "played"; the file
		// "placed" exists only in the played world.
		File saved = new File(server.getServerFolder(), "saved");
		FileUtils.writeStringToFile(new File(saved, "marker"), "saved", StandardCharsets.UTF_8);
		File played = new File(Bukkit.getWorldContainer(), "arena");
		FileUtils.writeStringToFile(new File(played, "marker"), "played", StandardCharsets.UTF_8);
		FileUtils.writeStringToFile(new File(played, "placed"), "", StandardCharsets.UTF_8);
		World old = Bukkit.createWorld(new WorldCreator("arena"));
		// The restore only goes ahead in state bedwarsp, the resetting state.
		game.setState(GameState.bedwarsp);
		new MapRestorer(saved.getPath(), "arena").start();
		server.tick();
		// After one tick the world folder matches the saved copy: the marker is replaced, the
		// extra file is gone and the world is loaded again as a new object, with the game back to
		// waiting.
		assertEquals("saved", FileUtils.readFileToString(new File(played, "marker"), StandardCharsets.UTF_8));
		assertFalse(new File(played, "placed").exists());
		assertNotNull(Bukkit.getWorld("arena"));
		assertNotSame(old, Bukkit.getWorld("arena"));
		assertTrue(game.isWaiting());
		// no saved map: the game stays resetting, so no countdown starts on an empty world
		new MapRestorer(new File(server.getServerFolder(), "none").getPath(), "arena").start();
		server.tick();
		assertTrue(game.isResetting());
	}
}
