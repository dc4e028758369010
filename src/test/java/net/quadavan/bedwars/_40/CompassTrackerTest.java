/*
 * Drives a CompassTracker through track and untrack for one player and reads the packets that the
 * host player recorded. A tracked player's stand is made on the next tick, and its entity id is
 * kept in standIds. Untracking removes the id and sends a destroy packet for it.
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.host.SpawnLivingPacket;
import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.v1_8_R3.EntityHandler;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CompassTrackerTest {

	@Test
	void aPlayerUntrackedBeforeHisStandIsMadeStaysUntracked() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		ServerFixture.setStatic(bedwarsu.class, "protocolManager", ProtocolLibrary.getProtocolManager());
		ServerFixture.nms("entityHandler", new EntityHandler());
		Player p = server.connect("Tracked");
		CompassTracker tracker = new CompassTracker(p.getLocation().add(10, 0, 0), "Bed");
		// Untracking before the tick cancels the pending stand: after the tick no id is stored and
		// no packet was sent.
		tracker.track(p);
		tracker.untrack(p);
		// the stand is made by an asynchronous task, which the stand-in runs on the next tick
		server.tick();
		assertTrue(tracker.standIds.isEmpty());
		assertTrue(((HostEntity) p).getSentPackets().isEmpty());
		tracker.track(p);
		server.tick();
		SpawnLivingPacket stand = (SpawnLivingPacket) ((HostEntity) p).getSentPackets().get(0);
		assertEquals(stand.getEntityId(), tracker.standIds.get(p));
		tracker.untrack(p);
		assertTrue(tracker.standIds.isEmpty());
		// Index 1 is the destroy packet that follows the spawn at index 0, and it carries only the
		// stand's id.
		PacketContainer destroy = (PacketContainer) ((HostEntity) p).getSentPackets().get(1);
		assertArrayEquals(new int[] {stand.getEntityId()}, destroy.getIntegerArrays().read(0));
		ServerFixture.setStatic(bedwarsu.class, "nmsHandler", null);
		server.shutdown();
	}
}
