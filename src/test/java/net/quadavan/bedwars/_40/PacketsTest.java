/*
 * Sends an entity destroy through PacketUtil.destroyEntity to a living player and a dead one, then
 * reads what each host player recorded. The living player's newest packet is ENTITY_DESTROY
 * holding the single id 42. The dead player receives nothing.
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsu;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PacketsTest {

	@Test
	void destroyPacketsGoOnlyToLivingPlayers() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		// onEnable stops before it takes ProtocolLib's manager.
		ServerFixture.setStatic(bedwarsu.class, "protocolManager", ProtocolLibrary.getProtocolManager());
		Player p = server.connect("Pk"), dead = server.connect("PkDead");
		PacketUtil.destroyEntity(p, 42);
		List<Object> sent = ((HostEntity) p).getSentPackets();
		// Only the newest recorded packet is checked, so packets sent during connect do not
		// matter.
		PacketContainer packet = (PacketContainer) sent.get(sent.size() - 1);
		assertEquals(PacketType.Play.Server.ENTITY_DESTROY, packet.getType());
		assertArrayEquals(new int[] {42}, packet.getIntegerArrays().read(0));
		dead.setHealth(0);
		// Counting the packets before and after shows that a player at zero health gets no packet
		// at all.
		int before = ((HostEntity) dead).getSentPackets().size();
		PacketUtil.destroyEntity(dead, 42);
		assertEquals(before, ((HostEntity) dead).getSentPackets().size());
		server.shutdown();
	}
}
