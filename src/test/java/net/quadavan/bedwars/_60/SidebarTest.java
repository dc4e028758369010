/*
 * Drives the sidebar (bedwarsp) and its line builder (bedwarsj) for one player on a v1_8_R3 host,
 * and checks the ProtocolLib scoreboard packets they send as recorded on the player. Setting up
 * the sidebar sends four objective packets. Rendering three lines sends them as scores once per
 * objective, with one display packet between the two sets. Adding a line and rendering again
 * removes every old score from both objectives.
 */
package net.quadavan.bedwars._60;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.comphenix.protocol.PacketType.Play.Server;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.v1_8_R3.IScoreboardCriteria.EnumScoreboardHealthDisplay;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore.EnumScoreboardAction;
import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.v1_8_R3.SpecificWriter;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.host.HostServer;
import org.junit.jupiter.api.Test;

class SidebarTest {

	/**
	 * Assigned inside the test; sent() and scores() read its recorded packets, so they work only
	 * after connect.
	 */
	private HostEntity player;

	/**
	 * Every packet recorded on the player so far, in send order. The cast relies on each one
	 * having come through the ProtocolLib manager, which hands an online receiver its
	 * PacketContainer.
	 */
	private List<PacketContainer> sent() {
		List<PacketContainer> all = new ArrayList<>();
		for (Object o : player.getSentPackets()) all.add((PacketContainer) o);
		return all;
	}

	/**
	 * Score packets with the given action as "name=score" strings in send order; for example a
	 * line "top" at score 3 gives "top=3".
	 */
	private List<String> scores(EnumScoreboardAction action) {
		List<String> found = new ArrayList<>();
		for (PacketContainer p : sent()) {
			if (p.getType() == Server.SCOREBOARD_SCORE && p.getSpecificModifier(EnumScoreboardAction.class).read(0) == action) {
				found.add(p.getStrings().read(0) + "=" + p.getIntegers().read(0));
			}
		}
		return found;
	}

	@Test
	void linesSentAsScoresOnTwoObjectives() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		// set what onEnable sets after its configs: the protocol manager and the version's writer
		ServerFixture.nms("specificWriterHandler", new SpecificWriter());
		ServerFixture.setStatic(bedwarsu.class, "protocolManager", ProtocolLibrary.getProtocolManager());
		try {
			player = (HostEntity) server.connect("Alice");
			bedwarsp sidebar = new bedwarsp((org.bukkit.entity.Player) player);
			bedwarsj board = new bedwarsj(sidebar);
			// The text is 40 characters long. The asserts expect four objective packets, two with
			// mode 0 then two with mode 2, all with integer display, and the fourth carrying the
			// text cut to 32 characters.
			sidebar.bedwarsJ("0123456789012345678901234567890123456789");
			List<PacketContainer> objectives = sent();
			assertEquals(4, objectives.size());
			for (int i = 0; i < 4; i++) {
				assertEquals(Server.SCOREBOARD_OBJECTIVE, objectives.get(i).getType());
				assertEquals(i < 2 ? 0 : 2, objectives.get(i).getIntegers().read(0));
				assertEquals(EnumScoreboardHealthDisplay.INTEGER, objectives.get(i).getSpecificModifier(EnumScoreboardHealthDisplay.class).read(0));
			}
			assertEquals(32, objectives.get(3).getStrings().read(1).length());
			// Three lines added top-down get scores 3, 2, 1. The second "x" gets a ChatColor.BLACK
			// suffix, so the two equal lines stay separate score entries.
			board.addLine("top");
			board.addLine("x");
			board.addLine("x");
			board.render();
			List<String> lines = Arrays.asList("x=1", "x" + ChatColor.BLACK + "=2", "top=3");
			List<String> changed = scores(EnumScoreboardAction.CHANGE);
			// The first three CHANGE packets come lowest score first; the next three repeat the
			// same entries in any order, one set per objective.
			assertEquals(lines, changed.subList(0, 3));
			assertTrue(changed.subList(3, 6).containsAll(lines));
			// Index 7 is the packet after the four objective packets and the first three scores.
			// It shows one objective (integer 1) before the second set of three scores, which
			// makes 11 packets in all.
			PacketContainer display = sent().get(7);
			assertEquals(Server.SCOREBOARD_DISPLAY_OBJECTIVE, display.getType());
			assertEquals(1, display.getIntegers().read(0));
			assertEquals(11, sent().size());
			// The second render is expected to send six REMOVE packets covering every earlier
			// entry, then write only "new" at score 1, once per objective.
			board.addLine("new");
			board.render();
			List<String> removed = scores(EnumScoreboardAction.REMOVE);
			assertEquals(6, removed.size());
			assertTrue(removed.containsAll(lines));
			assertEquals(Arrays.asList("new=1", "new=1"), scores(EnumScoreboardAction.CHANGE).subList(6, 8));
		} finally {
			// Resets bedwarsu statics to null so a later test does not reuse this host's objects.
			ServerFixture.setStatic(bedwarsu.class, "nmsHandler", null);
			ServerFixture.setStatic(bedwarsu.class, "protocolManager", null);
			server.shutdown();
		}
	}
}
