package net.quadavan.bedwars;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._60._40.bedwarsb$1;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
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
		bedwarsq.bedwarsJ_4().clear();
		bedwarsw.bedwarsp_2.clear();
	}

	@AfterEach
	void stop() {
		server.shutdown();
	}

	@Test
	void playersAreAliveUntilTheyLeaveAndSpectateOnlyOutsideAGame() {
		assertTrue(game.bedwarsF());
		Player a = server.connect("GmA"), b = server.connect("GmB");
		// The hidden group names are all "" at run time: the first (alive) branch takes them.
		game.bedwars2(a, "");
		game.bedwars2(b, "");
		assertEquals(Arrays.asList(a, b), game.bedwarsg());
		assertTrue(game.bedwars2(a));
		game.setState(bedwarsb$1.bedwarsa);
		assertTrue(game.bedwarsG_2() && !game.bedwarsF() && !game.bedwars2_8() && !game.bedwarsL_2());
		assertFalse(game.bedwars2(a));
		server.disconnect(b);
		assertEquals(Arrays.asList(a), game.bedwarsH());
		game.bedwarsc(a);
		assertTrue(game.bedwarsg().isEmpty());
	}

	@Test
	void theLastTeamAliveWinsAndAnEmptyGameEnds() {
		bedwarsq.bedwars2("", new bedwarsd(Material.WOOL, (byte) 14), "", ChatColor.RED);
		bedwarsq.bedwars2("", new bedwarsd(Material.WOOL, (byte) 11), "", ChatColor.BLUE);
		Player a = server.connect("GmC"), b = server.connect("GmD"), c = server.connect("GmE");
		bedwarsq.bedwarsJ_4().get(0).bedwarsH(a);
		bedwarsq.bedwarsJ_4().get(0).bedwarsH(b);
		bedwarsq.bedwarsJ_4().get(1).bedwarsH(c);
		for (Player p : new Player[] {a, b, c}) {
			game.bedwars2(p, "");
		}
		game.setState(bedwarsb$1.bedwarsa);
		game.checkGameEnd();
		server.tick();
		assertEquals(2, game.countAliveTeams());
		assertEquals(0, bedwarsw.bedwars2(a).bedwars2_6());
		game.bedwarsc(c);
		game.checkGameEnd();
		server.tick();
		assertEquals(1, bedwarsw.bedwars2(a).bedwars2_6());
		assertEquals(1, bedwarsw.bedwars2(b).bedwars2_6());
		assertEquals(0, bedwarsw.bedwars2(c).bedwars2_6());
		assertFalse(game.bedwars2_8());
		game.bedwarsc(a);
		game.bedwarsc(b);
		game.checkGameEnd();
		server.tick();
		assertTrue(game.bedwars2_8());
	}

	@Test
	void theCountdownLoadsTheGameWorldByName() {
		int worlds = server.getWorlds().size();
		new bedwarsz(null, null).bedwars2();
		assertEquals(worlds, server.getWorlds().size());
		new bedwarsz(null, "arena").bedwars2();
		assertNotNull(Bukkit.getWorld("arena"));
	}
}
