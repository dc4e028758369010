/*
 * Starts the host server under each listed server version and checks the plugin instance it
 * returns. The plugin must belong to that server, stay disabled, and have logged exactly one
 * SEVERE record whose stack passes through bedwarsu.onEnable and a bedwars._5 class. Its stats and
 * leave commands then throw, and shutdown adds no second error.
 */
package net.quadavan.bedwars;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandException;
import org.bukkit.craftbukkit.host.HostServer;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StartTest {

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void startsFailsAtConfigsAndDisablesCleanly(String version) throws Exception {
		List<LogRecord> severe = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord r) {
				if (r.getLevel() == Level.SEVERE) severe.add(r);
			}
			public void flush() {}
			public void close() {}
		};
		// The handler goes on the shared "Minecraft" logger and comes off in finally, so a failed
		// assertion does not leave it collecting records for later tests.
		Logger log = Logger.getLogger("Minecraft");
		log.addHandler(handler);
		try {
			HostServer server = ServerFixture.start(version);
			bedwarsu plugin = bedwarsu.bedwars2_7();
			assertSame(server, plugin.getServer());
			assertFalse(plugin.isEnabled());
			assertEquals(1, severe.size());
			String trace = Arrays.toString(severe.get(0).getThrown().getStackTrace());
			assertTrue(trace.contains("bedwarsu.onEnable") && trace.contains("bedwars._5."), trace);
			for (String command : new String[] {"stats", "leave"}) {
				assertThrows(CommandException.class, () -> server.dispatchCommand(server.getConsoleSender(), command));
			}
			server.shutdown();
			assertFalse(server.isRunning());
			assertEquals(1, severe.size());
		} finally {
			log.removeHandler(handler);
		}
	}
}
