package net.quadavan.bedwars._51._40;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars._60._40.GameState;

import org.bukkit.craftbukkit.host.HostServer;
import org.junit.jupiter.api.Test;

class StatsSaverTest {

	@Test
	void withoutADatabaseTheSaverStartsAndKeepsRunning() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		ServerFixture.game().setState(GameState.bedwarsa);
		// the driver's class name is a hidden string: no connection is made, as with a missing driver
		bedwarsz saver = new bedwarsz(0);
		// past a save in the game and a reconnection
		Thread.sleep(1300);
		assertTrue(saver.isAlive());
		saver.saveAndClose();
		server.shutdown();
	}
}
